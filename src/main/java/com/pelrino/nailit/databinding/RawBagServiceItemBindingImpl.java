/*
 * Fills a raw_bag_service_item row with a Bag's item name. The constructor collects four views,
 * clears the lookup tags and marks everything dirty. setData stores the Bag and sets the data
 * flag, and executeBindings takes and clears the flags under the lock before writing txtName.
 * mDirtyFlags is the state they share, and each change goes through requestRebind.
 */
package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class RawBagServiceItemBindingImpl extends RawBagServiceItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 2 and 3 are found by id. Slot 1, txtName, is found by its tag because it carries a
   * binding expression.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.txt_date_time, 2);
    sViewsWithIds.put(R.id.txt_amount, 3);
  }
  // views
  @NonNull
  private final com.daimajia.swipe.SwipeLayout mboundView0;

  /**
   * Four slots: the root SwipeLayout, txtName, txtDateTime and txtAmount.
   */
  public RawBagServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * The argument order follows the base constructor: amount from slot 3, date-time from slot 2,
   * name from slot 1.
   */
  private RawBagServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // initialize each view
    this.mboundView0 = (com.daimajia.swipe.SwipeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtName.setTag(null);
    setRootTag(root);
    // Starts with the invalidate-all flag, so the first pass writes txtName even before any
    // setData call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only id 1, data, is handled. Other ids return false, and a non-Bag value throws
   * ClassCastException at the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setData((com.pelrino.nailit.model.Bag) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * OR-ing 0x1 keeps any pending invalidate-all bit. listeners hear of the change before the
   * rebind is requested.
   */
  public void setData(@Nullable com.pelrino.nailit.model.Bag Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The flags are read and reset inside the lock, so an update that lands mid-pass schedules
   * another pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataItemName = null;
    com.pelrino.nailit.model.Bag data = mData;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null Bag leaves dataItemName null, so txtName is set to null text.
        if (data != null) {
            // read data.itemName
            dataItemName = data.getItemName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Only txtName is written. txtDateTime and txtAmount are left to the caller through their
        // public fields.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, dataItemName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}

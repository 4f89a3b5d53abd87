/*
 * Concrete binding for raw_bag_pre_view_item that writes the current Bag's item name into an
 * unnamed TextView. The three named TextViews are located by id and handed to the superclass, but
 * this class never writes to them. setData sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the object's lock, then pushes the name to the
 * view. The constructor's call to invalidateAll forces that first pass.
 */
package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class RawBagPreViewItemBindingImpl extends RawBagPreViewItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps the three ids to fixed slots 2, 3 and 4. Slots 0 and 1, the root LinearLayout and the
    // name TextView, are found through their tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.txt_qty, 2);
    sViewsWithIds.put(R.id.txt_special_price, 3);
    sViewsWithIds.put(R.id.txt_price, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public RawBagPreViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has five slots, 0 through 4, which matches the map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RawBagPreViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass order txtPrice, txtQty, txtSpecialPrice, which is why
    // slot 4 comes first.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // Only the tagged views have their tags cleared; views found by id keep theirs.
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets the invalidate-all bit, which replaces the initial -1, so the first pass writes the
    // name even without a Bag.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only id routed to setData; any other id returns false. A non-Bag value makes the
    // cast throw ClassCastException.
    if (1 == variableId) {
      setData((com.pelrino.nailit.model.Bag) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.pelrino.nailit.model.Bag Data) {
    this.mData = Data;
    synchronized(this) {
      // The bit is set before the rebind request so that the scheduled pass sees it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock makes a concurrent setData set its bit again
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelrino.nailit.model.Bag data = mData;
    java.lang.String dataItemName = null;

    // After setData the flags are 0x1, and 0x1 & 0x3 = 1, so getItemName is read. If the Bag is
    // null, dataItemName stays null and the view gets null text.
    if ((dirtyFlags & 0x3L) != 0) {

        if (data != null) {
            // read data.itemName
            dataItemName = data.getItemName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Only mboundView1 is written here. The price, quantity and special-price views get no
        // value from this binding.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataItemName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}

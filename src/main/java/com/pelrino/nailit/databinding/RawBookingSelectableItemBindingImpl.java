/*
 * Shows a Product's name in a raw_booking_selectable_item row. The constructor gathers five views,
 * clears the lookup tags on the root and the title, and marks everything dirty. setData stores the
 * Product and raises the data flag. executeBindings later takes and clears the flags under the
 * lock and writes the name into txtTitle. mDirtyFlags is shared by these methods, and
 * requestRebind defers the view write to a binding pass.
 */
package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class RawBookingSelectableItemBindingImpl extends RawBookingSelectableItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The selector, the card and the price are found by id in slots 2 to 4. The title in slot 1 is
   * found through its tag.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.service_selector, 2);
    sViewsWithIds.put(R.id.crdv_img, 3);
    sViewsWithIds.put(R.id.txt_price, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Five slots: the root LinearLayout, txtTitle, serviceSelector, crdvImg and txtPrice.
   */
  public RawBookingSelectableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * The casts must match the slot numbers above. The argument order follows the base constructor:
   * card, selector, price, title.
   */
  private RawBookingSelectableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // initialize each view
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtTitle.setTag(null);
    setRootTag(root);
    // Invalidate-all here makes the first pass write txtTitle even with no Product set.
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
   * Id 1 maps to data. Any other id returns false. A value that is not a Product fails the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setData((com.pelrino.nailit.model.Product) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The data bit is OR-ed in, so it never clears a pending invalidate-all. Property id 1 is
   * announced before the rebind request.
   */
  public void setData(@Nullable com.pelrino.nailit.model.Product Data) {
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
   * Copying then zeroing the flags in one locked block means an update arriving during this pass
   * triggers a new pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataName = null;
    com.pelrino.nailit.model.Product data = mData;

    if ((dirtyFlags & 0x3L) != 0) {



        // With data null, dataName stays null and txtTitle is given null text.
        if (data != null) {
            // read data.name
            dataName = data.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Only txtTitle is written. The price, selector and card are reachable through the public
        // fields for the caller to set.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}

/*
 * Fills a raw_bag_product_item row from a Bag: the item name, the quantity as text, and whether
 * the sold-out label shows. The constructor gathers twelve views with mapBindings, passes the
 * exposed ones to the base class, and marks everything dirty. setData stores the Bag and sets the
 * data flag. executeBindings then takes and clears the flags under the lock, derives the display
 * values and writes them to the views. mDirtyFlags is the state these methods share, and each
 * change goes through requestRebind, so the views are written on a later binding pass rather than
 * inside the setter.
 */
package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class RawBagProductItemBindingImpl extends RawBagProductItemBinding {

  /**
   * This row includes no other layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array for views located by id. Slots 1 to 3 are missing
   * because those views are located through their tags, which the constructor then clears.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.lay_delete, 4);
    sViewsWithIds.put(R.id.img_url, 5);
    sViewsWithIds.put(R.id.lay_qty, 6);
    sViewsWithIds.put(R.id.laySelectQty, 7);
    sViewsWithIds.put(R.id.img_minus, 8);
    sViewsWithIds.put(R.id.img_add, 9);
    sViewsWithIds.put(R.id.txt_amount, 10);
    sViewsWithIds.put(R.id.txt_rate, 11);
  }
  // views
  @NonNull
  private final com.daimajia.swipe.SwipeLayout mboundView0;
  /**
   * Slot 3, the quantity text bound to data.qty. It has no public field in the base class, so it
   * is kept here.
   */
  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * mapBindings fills twelve slots: 0 is the root SwipeLayout, 1 to 3 are the tagged views, and 4
   * to 11 come from sViewsWithIds.
   */
  public RawBagProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  /**
   * Each slot is cast to its widget type and passed in the base constructor's order, so the slot
   * numbers here must match sViewsWithIds. The 0 means no observable local fields are watched.
   */
  private RawBagProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        );
    // initialize each view
    this.mboundView0 = (com.daimajia.swipe.SwipeLayout) bindings[0];
    // Removes the lookup tags from slots 0 to 3 once the views are found. setRootTag then ties the
    // root to this binding.
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.txtName.setTag(null);
    this.txtSoldOut.setTag(null);
    setRootTag(root);
    // Sets the invalidate-all flag, so the first executeBindings writes every view even if setData
    // was never called.
    invalidateAll();
  }

  /**
   * Overwrites the flags with 0x2 instead of OR-ing it in. That is enough because 0x2 alone passes
   * the 0x3 test in executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit is set. It reads under the same lock that executeBindings uses to
   * clear the bits.
   */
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
   * Id 1 is the only variable accepted, and it maps to data. Any other id returns false and
   * changes nothing. A value that is not a Bag fails the cast with ClassCastException.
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
   * The data bit is OR-ed in under the lock, so a pending invalidate-all is kept.
   * notifyPropertyChanged(1) tells listeners before the rebind is requested.
   */
  public void setData(@Nullable com.pelrino.nailit.model.Bag Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * Always false, since no observable local fields are registered.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Copying and zeroing mDirtyFlags inside the lock means a setData arriving during this pass sets
   * a fresh bit and triggers another pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stand when data is null: the quantity is 0, the name is null and availability
    // is false.
    int androidxDatabindingViewDataBindingSafeUnboxDataQty = 0;
    java.lang.String dataItemName = null;
    com.pelrino.nailit.model.Bag data = mData;
    java.lang.Integer dataQty = null;
    java.lang.Boolean dataIsCurrentlyAvailable = null;
    java.lang.String dataQtyToString = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxDataIsCurrentlyAvailable = false;
    int androidxDatabindingViewDataBindingSafeUnboxDataIsCurrentlyAvailableViewGONEViewVISIBLE = 0;

    // 0x3 covers both the data bit and invalidate-all. A pass with neither bit set writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {



            // read data != null
            boolean dataJavaLangObjectNull = false;
            // read data
            dataJavaLangObjectNull = (data) != (null);
        // With data null the three values stay null, and safeUnbox turns them into 0 and false.
        // The row then shows "0" and the sold-out label is VISIBLE.
        if(dataJavaLangObjectNull) {


            // read data.itemName
            dataItemName = data.getItemName();
            // read data.qty
            dataQty = data.getQty();
            // read data.isCurrentlyAvailable
            dataIsCurrentlyAvailable = data.isCurrentlyAvailable();
        }


            // read androidx.databinding.ViewDataBinding.safeUnbox(data.qty)
            androidxDatabindingViewDataBindingSafeUnboxDataQty = androidx.databinding.ViewDataBinding.safeUnbox(dataQty);
            // read androidx.databinding.ViewDataBinding.safeUnbox(data.isCurrentlyAvailable)
            androidxDatabindingViewDataBindingSafeUnboxDataIsCurrentlyAvailable = androidx.databinding.ViewDataBinding.safeUnbox(dataIsCurrentlyAvailable);
        if((dirtyFlags & 0x3L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxDataIsCurrentlyAvailable) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(data.qty))
            dataQtyToString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxDataQty);
        // The sold-out label is hidden when the item is available and shown when it is not or is
        // null.
        if(androidxDatabindingViewDataBindingSafeUnboxDataIsCurrentlyAvailable) {
            androidxDatabindingViewDataBindingSafeUnboxDataIsCurrentlyAvailableViewGONEViewVISIBLE = android.view.View.GONE;
        } else {
            androidxDatabindingViewDataBindingSafeUnboxDataIsCurrentlyAvailableViewGONEViewVISIBLE = android.view.View.VISIBLE;
        }


    }
    // For example, a Bag with qty 3 and isCurrentlyAvailable true sets mboundView3 to "3" and
    // hides txtSoldOut with GONE.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataQtyToString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, dataItemName);
        this.txtSoldOut.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataIsCurrentlyAvailableViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): invalidate all
      flag 2 (0x4L): data.isCurrentlyAvailable is false
      flag 3 (0x8L): data.isCurrentlyAvailable is true
    flag mapping end*/
}

/*
 * Shows a BundleItem in the bundle-detail layout: its image url goes to productImg and its price
 * to bundlePrice, while four other id-bearing views are handed to the base class. setData stores
 * the item, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets 0x2.
 * executeBindings copies and clears the bits under a lock and, if either is set, passes the item's
 * url and price to two helpers in BindingUtilsKt.
 */
package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class FragmentProductBundleDetailBindingImpl extends FragmentProductBundleDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 3 to 6 are looked up by id; slots 0 to 2 are the root and the two views with data
    // expressions.
    sViewsWithIds.put(R.id.lay_bundle_detail, 3);
    sViewsWithIds.put(R.id.lay_images, 4);
    sViewsWithIds.put(R.id.recv_bundle_item, 5);
    sViewsWithIds.put(R.id.btn_add_book, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentProductBundleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots, indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentProductBundleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    // initialize each view
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // productImg and bundlePrice carry data expressions, so their lookup tags are cleared like the
    // root's.
    this.productImg.setTag(null);
    this.bundlePrice.setTag(null);
    setRootTag(root);
    // The first pass runs with mData null, so both helpers receive null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x2, which still passes the 0x3 check.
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
    // Id 1 goes to setData, and other ids return false. A value that is not a BundleItem fails the
    // cast.
    if (1 == variableId) {
      setData((com.pelrino.nailit.model.BundleItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.pelrino.nailit.model.BundleItem Data) {
    // The item is stored before the dirty bit is raised, so the scheduled pass reads it.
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are read and zeroed under the lock, so a setData during the pass sets a new bit and
    // triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelrino.nailit.model.BundleItem data = mData;
    java.lang.String dataImgUrl = null;
    java.lang.Double dataPrice = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With no item both values stay null. The price is a boxed Double, so null reaches
        // setpriceFormat without being unboxed.
        if (data != null) {
            // read data.imgUrl
            dataImgUrl = data.getImgUrl();
            // read data.price
            dataPrice = data.getPrice();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // setProfileImage loads only a non-empty url and leaves the view alone otherwise, so the
        // first pass, which runs before the bundle has loaded, neither hides the image nor
        // requests ".../null".
        com.pelrino.nailit.util.BindingUtilsKt.setProfileImage(this.productImg, dataImgUrl);
        // The string passed to setpriceFormat is read from bundlePrice's own resources on every
        // pass, so it follows the view's current configuration.
        com.pelrino.nailit.util.BindingUtilsKt.setpriceFormat(this.bundlePrice, dataPrice, this.bundlePrice.getResources().getString(R.string.kd));
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}

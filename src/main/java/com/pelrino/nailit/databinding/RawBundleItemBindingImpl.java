/*
 * Fills a raw_bundle_item view with a Product's image URL and display name. The constructor maps
 * five views, clears the tags on the root, the image and the name, and marks all dirty. setData
 * stores the Product and sets the data bit. executeBindings later takes and clears the bits under
 * the lock, reads the two values and hands them to BindingUtilsKt.setRound and to
 * TextViewBindingAdapter.setText. mDirtyFlags is the state these methods share, and requestRebind
 * defers the writes to a binding pass.
 */
package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class RawBundleItemBindingImpl extends RawBundleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * layImages and recvSizes carry no expressions, so they are found by id in slots 3 and 4.
   * productImg and txtName in slots 1 and 2 are found through tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.lay_images, 3);
    sViewsWithIds.put(R.id.recv_sizes, 4);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  /**
   * Five slots: the root NestedScrollView, productImg, txtName, layImages and recvSizes.
   */
  public RawBundleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * The casts must agree with the slot numbers. The argument order is layImages, productImg,
   * recvSizes, txtName.
   */
  private RawBundleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // initialize each view
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.productImg.setTag(null);
    this.txtName.setTag(null);
    setRootTag(root);
    // Invalidate-all means the first pass calls setRound and setText even when data is still null.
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
   * Only id 1, data, is recognised. Other ids return false, and a non-Product value throws at the
   * cast.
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
   * OR-ing 0x1 preserves a pending invalidate-all. Property id 1 is announced before the rebind
   * request.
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
   * The flags are snapshotted and zeroed in one locked block, so a concurrent setData causes a
   * fresh pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelrino.nailit.model.Product data = mData;
    java.lang.String dataImgUrl = null;
    java.lang.String dataShowProName = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // read data != null
            boolean dataJavaLangObjectNull = false;
            // read data
            dataJavaLangObjectNull = (data) != (null);
        // When data is null both values stay null, and setRound and setText receive null.
        if(dataJavaLangObjectNull) {


            // read data.imgUrl
            dataImgUrl = data.getImgUrl();
            // read data.showProName()
            dataShowProName = data.showProName();
        }
    }
    // Both writes run on every pass that has the data bit or invalidate-all set. The 40f is passed
    // unchanged as the third argument of setRound.
    if ((dirtyFlags & 0x3L) != 0) {

        com.pelrino.nailit.util.BindingUtilsKt.setRound(this.productImg, dataImgUrl, 40f);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, dataShowProName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}

/*
 * Binds one Product to a row: an image, a name, a primary price that is struck through and shown
 * only when an offer is available, an offer price, and a favourite marker. Changes are tracked in
 * mDirtyFlags: setData sets bit 0x1 and invalidateAll sets bit 0x2, and both then ask for a
 * rebind. executeBindings copies and clears the flags under the lock, reads the product fields
 * once, and then writes them to the views. The constructor finds all six views by their binding
 * tags and ends with invalidateAll, so the first pass fills every view.
 */
package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class RawHomeProductItemBindingImpl extends RawHomeProductItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Null because no view here is looked up by id; slots 0 to 5 are all filled from binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public RawHomeProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and puts each tagged view into the slot its tag names,
    // in an array of six.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RawHomeProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero means no observable fields are tracked, which is why onFieldChange returns false.
    // The ImageView in slot 5 and the TextView in slot 4 are handed to the base class.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tag was needed only to find the view, so it is cleared once the reference is held.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.txtPrice.setTag(null);
    this.imgFavourite.setTag(null);
    // Links the root view to this binding so a later bind or getBinding on the same view can find
    // it.
    setRootTag(root);
    // This must run last, after every view field is assigned, because the rebind it schedules
    // writes to all of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops a pending 0x1 bit; this is harmless because 0x2
        // alone passes the 0x3 test in executeBindings.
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
   * Id 1 is the data variable; any other id returns false so the caller knows this layout has no
   * such variable.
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
   * Null is accepted: the next pass then writes null text and image, a false favourite state, and
   * hides the primary price.
   */
  public void setData(@Nullable com.pelrino.nailit.model.Product Data) {
    this.mData = Data;
    synchronized(this) {
      // ORs so that an invalidate-all bit that is already pending survives.
      mDirtyFlags |= 0x1L;
    }
    // Property id 1 matches the id that setVariable routes to this method.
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
      // Taking and clearing the flags under the lock means a setData call during this pass sets a
      // new bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelrino.nailit.model.Product data = mData;
    java.lang.String dataImgUrl = null;
    java.lang.String dataName = null;
    boolean dataFavourite = false;
    boolean dataOfferAvailable = false;
    java.lang.Double dataPrimaryPrice = null;
    java.lang.Double dataShowOfferPrice = null;
    int dataOfferAvailableViewVISIBLEGONE = 0;

    // Mask 0x3 takes either bit. After setData alone, flags are 0x1, so this block runs but the
    // 0x2 block below does not. With null data every local keeps its default, and
    // dataOfferAvailable false gives GONE.
    if ((dirtyFlags & 0x3L) != 0) {

        if (data != null) {
            // read data.imgUrl
            dataImgUrl = data.getImgUrl();
            // read data.name
            dataName = data.getName();
            // read data.favourite
            dataFavourite = data.isFavourite();
            // read data.offerAvailable
            dataOfferAvailable = data.isOfferAvailable();
            // read data.primaryPrice
            dataPrimaryPrice = data.getPrimaryPrice();
            // read data.showOfferPrice
            dataShowOfferPrice = data.showOfferPrice();
        }
        // read data.offerAvailable ? VISIBLE : GONE
        dataOfferAvailableViewVISIBLEGONE = ((dataOfferAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.pelrino.nailit.util.BindingUtilsKt.setImage(this.mboundView1, dataImgUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        this.mboundView3.setVisibility(dataOfferAvailableViewVISIBLEGONE);
        // Both price views pass the kd string resource to setpriceFormat together with the price.
        // The primary price is written even when its view is GONE.
        com.pelrino.nailit.util.BindingUtilsKt.setpriceFormat(this.mboundView3, dataPrimaryPrice, this.mboundView3.getResources().getString(R.string.kd));
        com.pelrino.nailit.util.BindingUtilsKt.setpriceFormat(this.txtPrice, dataShowOfferPrice, this.txtPrice.getResources().getString(R.string.kd));
        com.pelrino.nailit.util.BindingUtilsKt.setImageActivated(this.imgFavourite, dataFavourite);
    }
    // The strike-through does not depend on data, so it is applied only on invalidate-all, once
    // after construction and after any later invalidateAll call.
    if ((dirtyFlags & 0x2L) != 0) {

        com.pelrino.nailit.util.BindingUtilsKt.setStrikeLine(this.mboundView3, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}

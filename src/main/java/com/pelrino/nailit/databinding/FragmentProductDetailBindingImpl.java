/*
 * Binds a Product to the product detail layout and tracks what needs redrawing in the bit mask
 * mDirtyFlags. The constructor collects the views into an array through mapBindings, passes the
 * named ones to the superclass by position, keeps three more privately, and calls invalidateAll.
 * setData stores the product, sets bit 0x1 and schedules a rebind; invalidateAll sets 0x2.
 * executeBindings later takes and clears the mask under the object's lock, copies the product's
 * image URL, favourite flag, name, offer flag, primary price and description, and writes them to
 * the views through BindingUtilsKt helpers and TextViewBindingAdapter.
 */
package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding {

  /**
   * null tells mapBindings there are no included layouts to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each named view's resource id to its slot in the bindings array, slots 6 to 26; slots 0
    // to 5 are the root and the views that receive bound values, which mapBindings finds by their
    // binding tags instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 6);
    sViewsWithIds.put(R.id.txt_price, 7);
    sViewsWithIds.put(R.id.tv_product_left, 8);
    sViewsWithIds.put(R.id.tv_sold_out, 9);
    sViewsWithIds.put(R.id.lay_service_time, 10);
    sViewsWithIds.put(R.id.txt_delivery_service, 11);
    sViewsWithIds.put(R.id.txt_duration, 12);
    sViewsWithIds.put(R.id.lay_sizes, 13);
    sViewsWithIds.put(R.id.recv_sizes, 14);
    sViewsWithIds.put(R.id.lay_description, 15);
    sViewsWithIds.put(R.id.ll_voucher_details, 16);
    sViewsWithIds.put(R.id.edt_amount, 17);
    sViewsWithIds.put(R.id.edt_full_name, 18);
    sViewsWithIds.put(R.id.edt_email, 19);
    sViewsWithIds.put(R.id.edt_mobile_no, 20);
    sViewsWithIds.put(R.id.edt_occasion, 21);
    sViewsWithIds.put(R.id.radio_group1, 22);
    sViewsWithIds.put(R.id.edt_send_voucher, 23);
    sViewsWithIds.put(R.id.lay_address, 24);
    sViewsWithIds.put(R.id.edt_recv_address, 25);
    sViewsWithIds.put(R.id.btn_add_book, 26);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Receives the product name in executeBindings.
   */
  @NonNull
  private final android.widget.TextView mboundView3;
  /**
   * Receives the product description in executeBindings.
   */
  @NonNull
  private final android.widget.TextView mboundView5;

  public FragmentProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is the length of the bindings array, one slot per index 0 to 26; it must exceed the
    // highest slot used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private FragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields because no observable object is watched. Arguments are positional: for
    // example bindings[26] becomes btnAddBook and bindings[4] becomes txtOldPrice.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[26]
        , (android.widget.EditText) bindings[17]
        , (android.widget.EditText) bindings[19]
        , (android.widget.EditText) bindings[18]
        , (android.widget.EditText) bindings[20]
        , (android.widget.EditText) bindings[21]
        , (android.widget.EditText) bindings[25]
        , (android.widget.EditText) bindings[23]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RadioGroup) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
    // initialize each view
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag left on the view after mapBindings used it to find the slot.
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.productImg.setTag(null);
    this.imgFavourite.setTag(null);
    this.txtOldPrice.setTag(null);
    // Stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // Sets the invalidate-all bit so the first executeBindings runs both the data block and the
    // strike-line block.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment drops any pending bits, but 0x2 still passes the 0x3 test, so the data block
        // runs anyway.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings instead of binding immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a bind is pending; there are no included bindings to check.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the variable id used for data, matching notifyPropertyChanged(1) in setData; other ids
    // return false. The cast fails for a non-Product value, while null passes.
    if (1 == variableId) {
      setData((com.pelrino.nailit.model.Product) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.pelrino.nailit.model.Product Data) {
    // Stored before the flag is raised so the scheduled executeBindings reads the new value.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the data property, id 1, before the rebind is requested.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no field callback needs a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen together under the lock, so a setData arriving mid-bind sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads mData once so every view in this pass is filled from the same product.
    com.pelrino.nailit.model.Product data = mData;
    // These defaults stand when data is null: null strings and price, and false flags, which hide
    // the old price.
    java.lang.String dataImgUrl = null;
    boolean dataIsFavourite = false;
    java.lang.String dataName = null;
    boolean dataOfferAvailable = false;
    java.lang.Double dataPrimaryPrice = null;
    int dataOfferAvailableViewVISIBLEViewGONE = 0;
    java.lang.String dataDescription = null;

    // 0x3 covers the data bit and the invalidate-all bit; after construction and one setData the
    // mask is 0x3, so this block runs.
    if ((dirtyFlags & 0x3L) != 0) {

        if (data != null) {
            // read data.imgUrl
            dataImgUrl = data.getImgUrl();
            // read data.isFavourite
            dataIsFavourite = data.isFavourite();
            // read data.name
            dataName = data.getName();
            // read data.offerAvailable
            dataOfferAvailable = data.isOfferAvailable();
            // read data.primaryPrice
            dataPrimaryPrice = data.getPrimaryPrice();
            // read data.description
            dataDescription = data.getDescription();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(dataOfferAvailable) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read data.offerAvailable ? View.VISIBLE : View.GONE
        dataOfferAvailableViewVISIBLEViewGONE = ((dataOfferAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: a later setData alone leaves 0x1, so this block runs while the strike-line block
    // below is skipped.
    if ((dirtyFlags & 0x3L) != 0) {

        com.pelrino.nailit.util.BindingUtilsKt.setImage(this.productImg, dataImgUrl);
        com.pelrino.nailit.util.BindingUtilsKt.setImageActivated(this.imgFavourite, dataIsFavourite);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataName);
        // offerAvailable true gives View.VISIBLE; false or a null product gives View.GONE.
        this.txtOldPrice.setVisibility(dataOfferAvailableViewVISIBLEViewGONE);
        // The third argument is the string resource R.string.kd, looked up from txtOldPrice's
        // resources on each pass.
        com.pelrino.nailit.util.BindingUtilsKt.setpriceFormat(this.txtOldPrice, dataPrimaryPrice, this.txtOldPrice.getResources().getString(R.string.kd));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataDescription);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // The strike line is a constant, so it is applied only when the invalidate-all bit is set,
        // after construction or an explicit invalidateAll.
        com.pelrino.nailit.util.BindingUtilsKt.setStrikeLine(this.txtOldPrice, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): invalidate all
      flag 2 (0x4L): data.offerAvailable is false
      flag 3 (0x8L): data.offerAvailable is true
    flag mapping end*/
}

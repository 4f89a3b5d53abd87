/*
 * Fills a service list row from a Product. A rebind pass writes the image URL and the name, and
 * formats the primary price with the kd string into txtOldPrice. It shows txtOldPrice only when
 * the product has an offer. setData and invalidateAll set bits in mDirtyFlags under the object's
 * lock, and executeBindings reads and clears them in one step, so the two sides share only that
 * long and mData. Either 0x1 or 0x2 refreshes every product-driven view, but the strike line on
 * txtOldPrice is applied only on a pass that carries 0x2, which the constructor's invalidateAll
 * provides.
 */
package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Product;

public class RawServicesListItemBindingImpl extends RawServicesListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are only referenced, not bound, so they are found by id and given slots 4 to
        // 9, after the root and the three bound views in slots 0 to 3.
        sViewsWithIds.put(R.id.lay_root, 4);
        sViewsWithIds.put(R.id.img_service_selector, 5);
        sViewsWithIds.put(R.id.lay_name, 6);
        sViewsWithIds.put(R.id.rl_service_desc, 7);
        sViewsWithIds.put(R.id.txt_rate, 8);
        sViewsWithIds.put(R.id.txt_view_detail, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RawServicesListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root LinearLayout, 1 to 3 are the product image, name and old price,
        // and 4 to 9 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RawServicesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameters, not the slot numbers;
        // for example, imgServiceSelector is slot 5 but comes second among the views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.imgProduct.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtName.setTag(null);
        this.txtOldPrice.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass also applies the strike line, which later passes started by
        // setData alone skip.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of data
        if (1 == variableId) {
            setData((com.pelrino.nailit.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product data = mData;
        java.lang.String dataName = null;
        java.lang.String dataImgUrl = null;
        // Starts at 0, which equals View.VISIBLE, but it is overwritten whenever the 0x3 block
        // runs, and that is the only case in which it is used.
        int dataOfferAvailableViewVISIBLEGONE = 0;
        java.lang.Double dataPrimaryPrice = null;
        boolean dataOfferAvailable = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves offerAvailable false, so txtOldPrice becomes GONE, and the
                // image, name and price adapters receive null.
                if (data != null) {
                    // read data.imgUrl
                    dataImgUrl = data.getImgUrl();
                    // read data.offerAvailable
                    dataOfferAvailable = data.isOfferAvailable();
                    // read data.primaryPrice
                    dataPrimaryPrice = data.getPrimaryPrice();
                    // read data.name
                    dataName = data.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataOfferAvailable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.offerAvailable ? VISIBLE : GONE
                dataOfferAvailableViewVISIBLEGONE = ((dataOfferAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelrino.nailit.util.BindingUtilsKt.setImage(this.imgProduct, dataImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, dataName);
            // Example: offerAvailable true gives VISIBLE, so the crossed-out primary price shows;
            // false gives GONE, and the price text is still set but hidden.
            this.txtOldPrice.setVisibility(dataOfferAvailableViewVISIBLEGONE);
            // The kd string is read from txtOldPrice's resources on each pass and passed as the
            // suffix argument together with the price, which may be null.
            com.pelrino.nailit.util.BindingUtilsKt.setpriceFormat(this.txtOldPrice, dataPrimaryPrice, this.txtOldPrice.getResources().getString(R.string.kd));
        }
        // Only a full invalidate reaches this branch; a pass started by setData alone carries just
        // 0x1 and leaves the strike line as it was.
        if ((dirtyFlags & 0x2L) != 0) {

            com.pelrino.nailit.util.BindingUtilsKt.setStrikeLine(this.txtOldPrice, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): all bindings
        flag 2 (0x4L): data.offerAvailable is false
        flag 3 (0x8L): data.offerAvailable is true
    flag mapping end*/
}

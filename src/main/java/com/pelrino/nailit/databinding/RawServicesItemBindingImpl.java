/*
 * Binds a Product to the views of a list row. setData stores the product and marks it dirty. A
 * later rebind pass in executeBindings then copies the product's image URL into imgProduct through
 * setImage and its name into txtName. The public constructor resolves the layout's views into a
 * four-slot array, hands them to the parent, and then forces a full rebind. The setter and the
 * binding pass share one long, mDirtyFlags, which is read and cleared under the object's lock, so
 * a change made while a pass runs is kept for the next pass.
 */
package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Product;

public class RawServicesItemBindingImpl extends RawServicesItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps img_arrow's id to slot 3 of the bindings array so that mapBindings places the arrow
        // view there.
        sViewsWithIds.put(R.id.img_arrow, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView txtName;

    public RawServicesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root LinearLayout, 1 the product image, 2 the name
        // text and 3 the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RawServicesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.imgProduct.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtName = (android.widget.TextView) bindings[2];
        this.txtName.setTag(null);
        setRootTag(root);
        // Sets the all-bindings flag, so the first pass fills both views even if setData has not
        // been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value with 0x2, and 0x2
                // alone is enough for executeBindings to refresh both views.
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
            // Example: setData on a fresh binding leaves 0x2 | 0x1 = 0x3, and a later setData
            // alone leaves 0x1; both pass the 0x3 mask below.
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
            // Copying and clearing happen in one locked step, so a setData that lands during the
            // pass sets a bit that survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product data = mData;
        java.lang.String dataName = null;
        java.lang.String dataImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product both values stay null, and that null is what the image and
                // text adapters receive.
                if (data != null) {
                    // read data.imgUrl
                    dataImgUrl = data.getImgUrl();
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelrino.nailit.util.BindingUtilsKt.setImage(this.imgProduct, dataImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): all bindings
    flag mapping end*/
}

/*
 * Fills the package detail booking row binding: it maps a single ImageView and keeps a dirty flag.
 * setData only stores the PackageDetails. It does not mark anything dirty or request a rebind, and
 * executeBindings reads no data, so no value set here ever changes the ImageView. The flag exists
 * only for hasPendingBindings, which reports true after invalidateAll until the next
 * executeBindings.
 */
package com.pelrino.nailit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.model.PackageDetails;

public class RowPackageDetailBookingBindingImpl extends RowPackageDetailBookingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; the ImageView is found by its layout tag.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public RowPackageDetailBookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowPackageDetailBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        this.vwPackageDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is set here, and executeBindings clears it without reading it.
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
        // Id 1 is the data variable; any other id returns false.
        if (1 == variableId) {
            setData((PackageDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setData(@Nullable PackageDetails Data) {
        // Stores the value only; getData sees it at once, but the view is left as it is.
        this.mData = Data;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag so hasPendingBindings returns false; no view is written.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Shows a Sizes entry in a row. A rebind pass writes the size name into txtSlot and formats the
 * same price, with the kd string, into both txtPrice and txtOldPrice. setData and invalidateAll
 * set bits in mDirtyFlags under the object's lock, and executeBindings takes and clears them in
 * one step, so a change made during a pass waits for the next one. The root RelativeLayout is also
 * exposed as layTime, and btnRadio is only located, never bound.
 */
package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Sizes;

public class RawSizesItemBindingImpl extends RawSizesItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btn_radio is found by id and placed in slot 4, while slots 0 to 3 hold the root and the
        // three text views.
        sViewsWithIds.put(R.id.btn_radio, 4);
    }

    public RawSizesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root RelativeLayout, exposed as layTime, 1 is txtSlot, 2 txtPrice,
        // 3 txtOldPrice and 4 the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RawSizesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, so slot 4 comes first as btnRadio and
        // slot 0 second as layTime.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layTime.setTag(null);
        this.txtOldPrice.setTag(null);
        this.txtPrice.setTag(null);
        this.txtSlot.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x2, so it writes all three texts even if setData has not been
        // called.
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
            setData((com.pelrino.nailit.model.Sizes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.pelrino.nailit.model.Sizes Data) {
        this.mData = Data;
        synchronized(this) {
            // Only 0x1 is added here, so the next pass rewrites the texts but not the strike line.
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
            // Reading and clearing happen under the lock, so a setData during the pass sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        Sizes data = mData;
        java.lang.String dataSizeName = null;
        java.lang.Double dataPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both values stay null, and setpriceFormat and setText receive
                // null.
                if (data != null) {
                    // read data.sizeName
                    dataSizeName = data.getSizeName();
                    // read data.price
                    dataPrice = data.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // txtOldPrice and txtPrice get the same price, with the currency string read from each
            // view's resources in turn.
            com.pelrino.nailit.util.BindingUtilsKt.setpriceFormat(this.txtOldPrice, dataPrice, this.txtOldPrice.getResources().getString(R.string.kd));
            com.pelrino.nailit.util.BindingUtilsKt.setpriceFormat(this.txtPrice, dataPrice, this.txtPrice.getResources().getString(R.string.kd));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSlot, dataSizeName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The strike line goes on txtOldPrice, and only on a full invalidate.
            com.pelrino.nailit.util.BindingUtilsKt.setStrikeLine(this.txtOldPrice, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): all bindings
    flag mapping end*/
}

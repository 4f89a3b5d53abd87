/*
 * Implements the location item binding. The constructor takes eight views from the inflated tree,
 * and each rebind writes the Location's name into txtTitle and its address into txtFullAddress.
 * The other six views are never touched by the binding. setData and invalidateAll set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings clears those bits and writes
 * both texts when bit 0x1 or 0x2 is set. Changes inside a Location show only after another setData
 * or invalidateAll.
 */
package com.pelrino.nailit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Location;

public class RawLocationItemBindingImpl extends RawLocationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views are found by id at slots 3 to 7 of the eight-slot array. Slots 0 to 2 are
        // layAddress, txtFullAddress and txtTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_no, 3);
        sViewsWithIds.put(R.id.txt_opening_time, 4);
        sViewsWithIds.put(R.id.txt_select, 5);
        sViewsWithIds.put(R.id.lay_map, 6);
        sViewsWithIds.put(R.id.img_map, 7);
    }

    public RawLocationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RawLocationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so layAddress is the whole item view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the three views that were located by tag rather than by id.
        this.layAddress.setTag(null);
        this.txtFullAddress.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so both text views get written on the first pass.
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
        // Id 1 is the data variable. A value that is not a Location throws ClassCastException, and
        // other ids return false without any change.
        if (1 == variableId) {
            setData((Location) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Location Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 1 so that listeners on this binding see the data change.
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
            // The flags are read and reset under the lock, so a setData arriving mid-pass still
            // sets a bit for the next pass.
            mDirtyFlags = 0;
        }
        com.pelrino.nailit.model.Location data = mData;
        java.lang.String dataName = null;
        java.lang.String dataAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both strings stay null and setText is still called with null on
                // both views, so neither setter is skipped.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.address
                    dataAddress = data.getAddress();
                }
        }
        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so both
        // texts are written even though data may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFullAddress, dataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

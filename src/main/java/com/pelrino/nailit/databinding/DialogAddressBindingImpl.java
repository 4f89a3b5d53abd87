/*
 * Implements the address dialog binding by mapping the inflated views into a six-slot array and
 * copying a Location's name and address into two text views. setData stores the Location, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings later takes
 * and clears the flags, and if either bit is set it reads the getters and pushes both strings
 * through TextViewBindingAdapter. Every flag access happens inside synchronized(this), so a setter
 * and a running rebind see one consistent value.
 */
package com.pelrino.nailit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class DialogAddressBindingImpl extends DialogAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are views found by id; slots 0 to 2 are the root and the two text views
        // whose content is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_number, 3);
        sViewsWithIds.put(R.id.txt_number, 4);
        sViewsWithIds.put(R.id.txt_site, 5);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the highest slot index plus one; the count and the slot table must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags on bound views removes the markers mapBindings used, and setRootTag
        // then ties this binding to the root view.
        this.laySearch.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtAddress.setTag(null);
        setRootTag(root);
        // Forces a first rebind so the views are written even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR turns the all-ones starting value into 0x2, which
                // executeBindings treats like a data change.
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
        // Id 1 is the data variable; any other id returns false. A value that is not a Location
        // throws ClassCastException.
        if (1 == variableId) {
            setData((com.pelrino.nailit.model.Location) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.pelrino.nailit.model.Location Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 1 are told before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setData arriving mid-binding sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrino.nailit.model.Location data = mData;
        java.lang.String dataName = null;
        java.lang.String dataAddress = null;

        // Mask 0x3 covers both bits: flags are 0x2 after construction and 0x3 after setData, so
        // the text is written either way. With null data both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.Name
                    dataName = data.getName();
                    // read data.Address
                    dataAddress = data.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, dataAddress);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

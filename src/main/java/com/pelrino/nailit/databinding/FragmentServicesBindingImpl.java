/*
 * Concrete binding for the services layout. mapBindings fills a three-slot array with the
 * FrameLayout root and the two id-bearing views, and the private constructor hands slots 1 and 2
 * to the parent's fields and keeps the root. A single dirty flag tracks pending rebinds.
 * setVariable returns true for any id without storing anything, and executeBindings only resets
 * the flag.
 */
package com.pelrino.nailit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrino.nailit.R;

public class FragmentServicesBindingImpl extends FragmentServicesBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.recv_services, 1);
        sViewsWithIds.put(R.id.txt_no_data, 2);
    }

    private final FrameLayout mboundView0;

    public FragmentServicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, recv_services at 1, txt_no_data at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the put calls above; swapping the indices would cast the TextView
        // to RecyclerView and throw.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

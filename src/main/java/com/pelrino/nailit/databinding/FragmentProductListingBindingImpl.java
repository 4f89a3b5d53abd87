/*
 * Looks up the listing layout's views once and hands them to the superclass; there are no bound
 * expressions, so the dirty flag only records whether a pass is pending. invalidateAll sets
 * mDirtyFlags to 1 and schedules a rebind, and executeBindings just clears it under the lock.
 */
package com.pelrino.nailit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrino.nailit.R;

public class FragmentProductListingBindingImpl extends FragmentProductListingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 5; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.recv_filter, 1);
        sViewsWithIds.put(R.id.recv_sub_category, 2);
        sViewsWithIds.put(R.id.recv_product_list, 3);
        sViewsWithIds.put(R.id.txt_no_data, 4);
        sViewsWithIds.put(R.id.txt_add_services, 5);
    }

    private final LinearLayout mboundView0;

    public FragmentProductListingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentProductListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional order: bindings[1] is recvFilter, [3] recvProductList, [2] recvSubCategory,
        // [5] txtAddServices and [4] txtNoData.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (RecyclerView) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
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
            // There is nothing to write to the views; clearing the flag makes hasPendingBindings
            // return false.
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

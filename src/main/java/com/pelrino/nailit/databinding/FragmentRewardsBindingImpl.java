/*
 * Connects the rewards layout's views to the FragmentRewardsBinding fields and keeps the binding
 * lifecycle running with no data. mapBindings fills 13 slots using the id table, and the
 * constructor hands slots 1 to 12 to the superclass. A rebind only clears the dirty flag, so the
 * views are never changed here.
 */
package com.pelrino.nailit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrino.nailit.R;

public class FragmentRewardsBindingImpl extends FragmentRewardsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so a rebind is pending before invalidateAll runs; invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.txt_points, 1);
        sViewsWithIds.put(R.id.txt_expire, 2);
        sViewsWithIds.put(R.id.img_share, 3);
        sViewsWithIds.put(R.id.iv_rewards_help, 4);
        sViewsWithIds.put(R.id.lay_scanQr, 5);
        sViewsWithIds.put(R.id.lay_rewards, 6);
        sViewsWithIds.put(R.id.user_level, 7);
        sViewsWithIds.put(R.id.rewards_progress, 8);
        sViewsWithIds.put(R.id.current_point, 9);
        sViewsWithIds.put(R.id.next_point, 10);
        sViewsWithIds.put(R.id.txt_less_more, 11);
        sViewsWithIds.put(R.id.recv_reward_history, 12);
    }

    private final ScrollView mboundView0;

    public FragmentRewardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 holds the root ScrollView and slots 1 to 12 hold the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, for example currentPoint comes from slot 9
        // but is the first view passed, so a mismatch here fails with a ClassCastException when
        // the binding is built.
        super(bindingComponent, root, 0, (TextView) bindings[9], (ImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[5], (TextView) bindings[10], (RecyclerView) bindings[12], (ProgressBar) bindings[8], (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[1], (TextView) bindings[7]);
        this.mboundView0 = (ScrollView) bindings[0];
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

    /**
     * There are no expressions to evaluate, so clearing the flag is the whole bind.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every id as accepted and stores nothing, since the binding declares no variables.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

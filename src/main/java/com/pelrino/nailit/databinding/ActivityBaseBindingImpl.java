/*
 * Concrete binding for activity_base that finds its thirteen id'd views plus the root in one pass
 * and hands them to the abstract parent's fields. The layout binds no variables or observable
 * fields, so the dirty flag is the only state. invalidateAll marks work as pending and schedules a
 * rebind, executeBindings clears the flag, and hasPendingBindings reports it.
 */
package com.pelrino.nailit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelrino.nailit.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.base_footer maps to
     * 13, so bindings[13] is cast to BottomNavigationView and becomes baseFooter. Slot 0 is absent
     * because it holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as -1, with all bits set, so the binding reports pending work even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.base_toolbar, 1);
        sViewsWithIds.put(R.id.img_base_back, 2);
        sViewsWithIds.put(R.id.lay_search, 3);
        sViewsWithIds.put(R.id.edt_base_search, 4);
        sViewsWithIds.put(R.id.viewLine, 5);
        sViewsWithIds.put(R.id.img_base_search, 6);
        sViewsWithIds.put(R.id.base_title, 7);
        sViewsWithIds.put(R.id.img_notify, 8);
        sViewsWithIds.put(R.id.txt_notification_count, 9);
        sViewsWithIds.put(R.id.img_cart, 10);
        sViewsWithIds.put(R.id.txt_bag_count, 11);
        sViewsWithIds.put(R.id.frame_main, 12);
        sViewsWithIds.put(R.id.base_footer, 13);
    }

    public ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 14 covers slots 0 through 13, the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[13], (TextView) bindings[7], (RelativeLayout) bindings[1], (EditText) bindings[4], (ConstraintLayout) bindings[0], (FrameLayout) bindings[12], (ImageView) bindings[2], (ImageView) bindings[6], (FrameLayout) bindings[10], (FrameLayout) bindings[8], (RelativeLayout) bindings[3], (TextView) bindings[11], (TextView) bindings[9], (View) bindings[5]);
        // Clears the root's tag after mapBindings has done its lookup, before setRootTag records
        // this binding on the root.
        this.frameBase.setTag(null);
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

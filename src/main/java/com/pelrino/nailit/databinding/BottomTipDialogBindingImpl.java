/*
 * Concrete binding for bottom_tip_dialog that gathers seven id'd views and the RelativeLayout root
 * into an eight-slot array, then passes the children to the parent by slot. There are no variables
 * or observed fields, so only the dirty flag changes: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it.
 */
package com.pelrino.nailit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class BottomTipDialogBindingImpl extends BottomTipDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of the ids here, not the parent's parameter order. For
     * example, btn_tip_staff is slot 7, yet bindings[7] goes first to the parent constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    /**
     * Holds the root from slot 0 privately, since the parent has no field for it.
     */
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.img_semi_circle, 1);
        sViewsWithIds.put(R.id.txt_message, 2);
        sViewsWithIds.put(R.id.tv_one_kd, 3);
        sViewsWithIds.put(R.id.tv_two_kd, 4);
        sViewsWithIds.put(R.id.tv_five_kd, 5);
        sViewsWithIds.put(R.id.edt_tip_amt, 6);
        sViewsWithIds.put(R.id.btn_tip_staff, 7);
    }

    public BottomTipDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BottomTipDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[7], (EditText) bindings[6], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag so that setRootTag can then record this binding on it.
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

/*
 * Concrete binding for the verification layout. mapBindings fills a seven-slot array with the
 * LinearLayout root and six id-bearing views, and the private constructor routes each slot to its
 * parent field. One dirty flag tracks pending rebinds. Nothing is bound to the views, so
 * executeBindings only resets the flag and setVariable stores nothing.
 */
package com.pelrino.nailit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class FragmentVarificationBindingImpl extends FragmentVarificationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        // The EditTexts take slots 1 to 4 in the order one to four; submit is 5 and resend 6.
        sViewsWithIds.put(R.id.edt_one, 1);
        sViewsWithIds.put(R.id.edt_two, 2);
        sViewsWithIds.put(R.id.edt_three, 3);
        sViewsWithIds.put(R.id.edt_four, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
        sViewsWithIds.put(R.id.txt_resend, 6);
    }

    private final LinearLayout mboundView0;

    public FragmentVarificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentVarificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters as 5 btnSubmit, 4 edtFour, 1 edtOne, 3 edtThree, 2 edtTwo, 6
        // txtResend; for example edtTwo gets bindings[2], the view put under R.id.edt_two.
        super(bindingComponent, root, 0, (TextView) bindings[5], (EditText) bindings[4], (EditText) bindings[1], (EditText) bindings[3], (EditText) bindings[2], (TextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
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

/*
 * Locates the profile layout's seventeen named views plus the root ScrollView and hands the named
 * ones to the superclass by position. No values are bound, so mDirtyFlags only marks a pending
 * pass: invalidateAll sets it to 1 and schedules a rebind, executeBindings clears it under the
 * lock, and hasPendingBindings reports whether it is nonzero.
 */
package com.pelrino.nailit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        // Slots 1 to 17 by view id; slot 0 is the root.
        sViewsWithIds.put(R.id.img_profile, 1);
        sViewsWithIds.put(R.id.txt_username, 2);
        sViewsWithIds.put(R.id.lay_edit_profile, 3);
        sViewsWithIds.put(R.id.lay_address, 4);
        sViewsWithIds.put(R.id.lay_wishlist, 5);
        sViewsWithIds.put(R.id.lay_history, 6);
        sViewsWithIds.put(R.id.lay_service_history, 7);
        sViewsWithIds.put(R.id.lay_active_package, 8);
        sViewsWithIds.put(R.id.lay_notification, 9);
        sViewsWithIds.put(R.id.lay_privacy, 10);
        sViewsWithIds.put(R.id.lay_terms, 11);
        sViewsWithIds.put(R.id.lay_delivery_policy, 12);
        sViewsWithIds.put(R.id.lay_refund, 13);
        sViewsWithIds.put(R.id.lay_service_refund, 14);
        sViewsWithIds.put(R.id.lay_contact_us, 15);
        sViewsWithIds.put(R.id.lay_logout, 16);
        sViewsWithIds.put(R.id.tv_app_version, 17);
    }

    /**
     * The root here is a ScrollView, unlike the LinearLayout roots of the listing and products
     * layouts.
     */
    private final ScrollView mboundView0;

    public FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 slots, indexes 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional match example: bindings[8] goes to layActivePackage, the slot
        // lay_active_package gets above, and bindings[2] goes to txtUsername.
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (LinearLayout) bindings[8], (LinearLayout) bindings[4], (LinearLayout) bindings[15], (LinearLayout) bindings[12], (LinearLayout) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[16], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[13], (LinearLayout) bindings[7], (LinearLayout) bindings[14], (LinearLayout) bindings[11], (LinearLayout) bindings[5], (TextView) bindings[17], (TextView) bindings[2]);
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tag used to find the root during mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The pass it schedules only clears the flag.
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

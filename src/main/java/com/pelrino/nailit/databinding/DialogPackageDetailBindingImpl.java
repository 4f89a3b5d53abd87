/*
 * Implements the package detail binding by mapping ten views into slots and filling five text
 * views from a PackageDetails. setData stores the object, sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings atomically takes and clears the flags,
 * and when either bit is set it reads service time, staff name, location name, item name and
 * session number. It then writes each through TextViewBindingAdapter, converting the session
 * number with String.valueOf first. All flag access is under synchronized(this), so setters and a
 * rebind on different threads do not lose bits.
 */
package com.pelrino.nailit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class DialogPackageDetailBindingImpl extends DialogPackageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 are found by id; slots 0 to 5 are the ScrollView root and the five text
        // views whose content is bound.
        sViewsWithIds.put(R.id.lbl_service, 6);
        sViewsWithIds.put(R.id.rl_location, 7);
        sViewsWithIds.put(R.id.lbl_location, 8);
        sViewsWithIds.put(R.id.btn_cancel_booking, 9);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public DialogPackageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the highest slot index plus one, and it must match the slot table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogPackageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent constructor order maps slot 9 to btnCancelBooking, 8 to lblLocation, 6 to
        // lblService, 7 to rlLocation, 2 to tvLocation and 1 to txtService.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Markers are cleared on the root and on all five bound text views, and setRootTag then
        // links this binding to the root.
        this.tvLocation.setTag(null);
        this.txtService.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are written even before any setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment turns the all-ones starting value into 0x2, which executeBindings
                // treats like a data change.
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
        // Id 1 maps to setData; other ids return false, and a non-PackageDetails value throws
        // ClassCastException.
        if (1 == variableId) {
            setData((com.pelrino.nailit.model.PackageDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.pelrino.nailit.model.PackageDetails Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 1 are notified before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing in one locked step lets a setData during binding set a new bit
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrino.nailit.model.PackageDetails data = mData;
        // The int defaults to 0, so with null data tvLocation shows "0" while the other four views
        // get null strings.
        int dataSessionNo = 0;
        java.lang.String stringValueOfDataSessionNo = null;
        java.lang.String dataServiceTime = null;
        java.lang.String dataItemName = null;
        java.lang.String dataLocationName = null;
        java.lang.String dataStaffName = null;

        // Mask 0x3 means either setData (0x1) or invalidateAll (0x2) triggers the reads; after
        // both the flags are 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.SessionNo
                    dataSessionNo = data.getSessionNo();
                    // read data.ServiceTime
                    dataServiceTime = data.getServiceTime();
                    // read data.ItemName
                    dataItemName = data.getItemName();
                    // read data.LocationName
                    dataLocationName = data.getLocationName();
                    // read data.StaffName
                    dataStaffName = data.getStaffName();
                }


                // read String.valueOf(data.SessionNo)
                stringValueOfDataSessionNo = java.lang.String.valueOf(dataSessionNo);
        }
        // Service time goes to slot 3, staff name to slot 4, location name to slot 5, the session
        // number to tvLocation and the item name to txtService. A session number of 3 is shown as
        // "3".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataServiceTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataStaffName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataLocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, stringValueOfDataSessionNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtService, dataItemName);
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

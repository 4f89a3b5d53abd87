/*
 * Shows a Packages item's name, total sessions and sessions used in three private TextViews inside
 * a CardView root. setData sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes
 * and clears both bits under the lock, reads the three values and writes all three texts whenever
 * either bit was set. The two session counts are ints turned into strings, so they are always
 * written as numbers, even when data is null.
 */
package com.pelrino.nailit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Packages;

public class RowPackageListBindingImpl extends RowPackageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the three public layouts are looked up by id, at slots 4 to 6; slots 0 to 3 hold
        // the CardView and the three TextViews, found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_active_package, 4);
        sViewsWithIds.put(R.id.ll_package_name, 5);
        sViewsWithIds.put(R.id.ll_total_sessions, 6);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public RowPackageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, three bound TextViews and three id-mapped layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowPackageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The public layouts come from slots 4 to 6, and the private views are taken from slots 0
        // to 3 below.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all three texts, even when no Packages
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits rather than ORing, so a pending 0x1 is folded into this full
                // refresh.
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
        // Id 1 is the data variable; any other id is rejected with false, leaving mData untouched.
        if (1 == variableId) {
            setData((Packages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setData(@Nullable Packages Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in the data bit so a pending full refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1 before the views are refreshed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together under the lock, so a setData that arrives
            // during binding sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Packages data = mData;
        String dataPackageName = null;
        // The int defaults of 0 become the shown values when data is null.
        int dataSessionUsed = 0;
        String dataSessionUsedStr = null;
        int dataTotalSessions = 0;
        String dataTotalSessionsStr = null;

        // 0x3 matches either bit, so both a new Packages and a full refresh take this path.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the name stays null and both counts stay 0. The row then shows an
                // empty name, "0" and "0".
                if (data != null) {
                    // read data.TotalSessions
                    dataTotalSessions = data.getTotalSessions();
                    // read data.SessionUsed
                    dataSessionUsed = data.getSessionUsed();
                    // read data.PackageName
                    dataPackageName = data.getPackageName();
                }


                // read String.valueOf(data.TotalSessions)
                dataTotalSessionsStr = String.valueOf(dataTotalSessions);
                // read String.valueOf(data.SessionUsed)
                dataSessionUsedStr = String.valueOf(dataSessionUsed);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts are written together. For example, totals of 10 and used 3 show as
            // "10" and "3", with the name shown unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, dataPackageName);
            TextViewBindingAdapter.setText(this.mboundView2, dataTotalSessionsStr);
            TextViewBindingAdapter.setText(this.mboundView3, dataSessionUsedStr);
        }
    }
}

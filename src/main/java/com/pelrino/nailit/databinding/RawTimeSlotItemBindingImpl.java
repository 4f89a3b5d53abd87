/*
 * Shows a TimeSlot's frame name in the row's TextView. Two bits in a long track what needs
 * redrawing: 0x1 is set by setData and 0x2 by invalidateAll. executeBindings takes and clears
 * those bits under the lock, then sets the text whenever either bit was set. A rebind is requested
 * after each change, so several setData calls before a frame lead to one text update.
 */
package com.pelrino.nailit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelrino.nailit.model.TimeSlot;

public class RawTimeSlotItemBindingImpl extends RawTimeSlotItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; both views are found by their layout tags.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public RawTimeSlotItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the LinearLayout root and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RawTimeSlotItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.layTime.setTag(null);
        this.txtSlot.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the text, even when no data has been
        // set.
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
            setData((TimeSlot) variable);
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
    public void setData(@Nullable TimeSlot Data) {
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
        String dataTFrameName = null;
        TimeSlot data = mData;

        // 0x3 matches either bit. For example, after setData the flags are 0x1, 0x1 & 0x3 is 1,
        // and the text is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null TimeSlot leaves the text null, which empties the TextView.
                if (data != null) {
                    // read data.TFrameName
                    dataTFrameName = data.getTFrameName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.txtSlot, dataTFrameName);
        }
    }
}

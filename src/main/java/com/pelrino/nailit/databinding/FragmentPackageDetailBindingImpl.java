/*
 * Writes a Packages object into the package-detail layout: the package name and the total and used
 * session counts go to three text views. The grid is only handed up to the base class. setData
 * stores the package, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings copies and clears the bits under a lock and, if either is set, reads the package
 * and updates the three views.
 */
package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class FragmentPackageDetailBindingImpl extends FragmentPackageDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the grid is looked up by id, in slot 4; slots 0 to 3 are the root and the three bound
    // text views.
    sViewsWithIds.put(R.id.grd_package_detail, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public FragmentPackageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots, indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentPackageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.GridView) bindings[4]
        );
    // initialize each view
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing each tag removes the marker mapBindings used to find the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Runs a first pass before any package is set, so both counts show "0" and the name gets null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2, which still passes the 0x3 check in executeBindings
        // and rebinds every view.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is routed to setData, and any other id returns false. A value that is not a Packages
    // fails the cast with ClassCastException.
    if (1 == variableId) {
      setData((com.pelrino.nailit.model.Packages) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.pelrino.nailit.model.Packages Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks for property 1, then schedules the view update for the next frame.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the bits under the lock lets a setData arriving mid-pass set a new bit
    // and cause another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelrino.nailit.model.Packages data = mData;
    java.lang.String dataPackageName = null;
    int dataTotalSessions = 0;
    int dataSessionUsed = 0;
    java.lang.String dataTotalSessionsToString = null;
    java.lang.String dataSessionUsedToString = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null package leaves the name null and both counts at 0.
        if (data != null) {
            // read data.PackageName
            dataPackageName = data.getPackageName();
            // read data.TotalSessions
            dataTotalSessions = data.getTotalSessions();
            // read data.SessionUsed
            dataSessionUsed = data.getSessionUsed();
        }

        // read String.valueOf(data.TotalSessions)
        dataTotalSessionsToString = java.lang.String.valueOf(dataTotalSessions);
        // read String.valueOf(data.SessionUsed)
        dataSessionUsedToString = java.lang.String.valueOf(dataSessionUsed);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // setText skips the write when the text is unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPackageName);
        // The ints go through String.valueOf so that setText receives text rather than a number.
        // For example, TotalSessions 10 and SessionUsed 3 show "10" and "3".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTotalSessionsToString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataSessionUsedToString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}

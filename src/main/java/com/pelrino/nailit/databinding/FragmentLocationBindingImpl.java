/*
 * Concrete fragment_location binding that copies a Location's name and address into two TextViews.
 * The constructor resolves three views by slot, clears their tags, then calls invalidateAll so the
 * first pass runs. setData and invalidateAll each raise a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes both strings
 * into the views. The lock guards mDirtyFlags only; mData is written outside it.
 */
package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class FragmentLocationBindingImpl extends FragmentLocationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public FragmentLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills three slots: slot 0 is the root LinearLayout and slots 1
    // and 2 are the bound TextViews. No includes and no id-only views exist, so both tables are
    // null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable object is watched, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate each view, so the views carry no stale
    // binding marker.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Records this binding on root so the runtime can find it from the view later.
    setRootTag(root);
    // Without this first invalidation the TextViews would keep their layout text until setData is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2. executeBindings tests the mask 0x3, so this alone still rewrites both
        // texts from the current mData.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero means setData or invalidateAll has run since the last executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the one setData passes to notifyPropertyChanged. Any other id stores nothing and
    // returns false, so the caller can tell the variable was not accepted.
    if (1 == variableId) {
      setData((com.pelrino.nailit.model.Location) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.pelrino.nailit.model.Location Data) {
    // The field is set before the flag is raised, so the pass that the flag triggers reads the new
    // value.
    this.mData = Data;
    synchronized(this) {
      // The OR keeps a pending 0x2 from invalidateAll. For example, flags of 0x2 become 0x3, and
      // one pass serves both requests.
      mDirtyFlags |= 0x1L;
    }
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
    synchronized(this) {
      // Copying and clearing under the lock means a setData during the pass raises a fresh bit and
      // causes another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataName = null;
    java.lang.String dataAddress = null;
    // Read once into a local so both texts come from the same Location even if mData changes
    // during the pass.
    com.pelrino.nailit.model.Location data = mData;

    if ((dirtyFlags & 0x3L) != 0) {
            // With null data both strings stay null, so both TextViews are set to null text and
            // show nothing.
            if (data != null) {
                // read data.name
                dataName = data.getName();
                // read data.address
                dataAddress = data.getAddress();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
            // Slot 1 receives the name and slot 2 the address. TextViewBindingAdapter.setText
            // skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataAddress);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}

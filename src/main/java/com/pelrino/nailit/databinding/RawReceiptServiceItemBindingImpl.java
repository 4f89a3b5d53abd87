/*
 * Fills a raw_receipt_service_item row from a Product, and only the name reaches the screen,
 * through txtName. The constructor locates the views, clears their binding tags and calls
 * invalidateAll. setData and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and writes the text when
 * either bit is set. txtDtTime is located but never written by this class.
 */
package com.pelrino.nailit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class RawReceiptServiceItemBindingImpl extends RawReceiptServiceItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // txt_dt_time carries an id but no expression, so it is mapped by id to slot 2. With the root
    // at 0 and txtName at 1, that gives the three slots passed to mapBindings.
    sViewsWithIds.put(R.id.txt_dt_time, 2);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public RawReceiptServiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RawReceiptServiceItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtName.setTag(null);
    setRootTag(root);
    // Schedules a first pass so txtName is written even if setData is never called; with null data
    // it receives null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      if (1 == variableId) {
        setData((com.pelrino.nailit.model.Product) variable);
      }
      else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setData(@Nullable com.pelrino.nailit.model.Product Data) {
    this.mData = Data;
    synchronized(this) {
      // ORing keeps any bit already pending, so a setData that follows invalidateAll still leaves
      // 0x3 for the next pass.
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
      // Snapshot and clear under the lock, so a setData arriving during the pass sets fresh bits
      // and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataName = null;
    com.pelrino.nailit.model.Product data = mData;

    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
          // read data.name
          dataName = data.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills a rewards history row from a PointHistory. The order date goes to an unnamed text view,
 * and the redeemed points, turned into a string, go to tvPoints. The constructor maps four views,
 * clears their tags and calls invalidateAll. setData ORs the data bit into mDirtyFlags under the
 * lock, notifies observers and requests a rebind. executeBindings takes and clears the flags and,
 * if either bit is set, reads both values and writes both text views; tvTxnType is located by id
 * but left untouched.
 */
package com.pelrino.nailit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class RawRewardsHistoryItemBindingImpl extends RawRewardsHistoryItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only tv_txn_type is found by id, in slot 3. Slots 0 to 2 (the root, tvPoints and the date
    // view) come from their binding tags, hence four slots.
    sViewsWithIds.put(R.id.tv_txn_type, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public RawRewardsHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RawRewardsHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvPoints.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing the all-ones starting value. Any pending data bit is
        // dropped, but executeBindings tests both bits together, so the outcome is the same.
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
        // Id 1 is the data variable, and any other id returns false so the caller knows nothing
        // was set.
        setData((com.pelrino.nailit.model.PointHistory) variable);
      }
      else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setData(@Nullable com.pelrino.nailit.model.PointHistory Data) {
    this.mData = Data;
    synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      // Clearing inside the same lock as the read means a setData racing with this pass sets a bit
      // that the next pass sees.
      mDirtyFlags = 0;
    }
    java.lang.String dataOrderDate = null;
    int dataRedeemPoint = 0;
    com.pelrino.nailit.model.PointHistory data = mData;
    java.lang.String stringValueOfDataRedeemPoint = null;

    // This block runs even when data is null. dataRedeemPoint then stays 0, so tvPoints shows "0"
    // while the date view gets null; with 150 redeemed points it shows "150".
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
          // read data.orderDate
          dataOrderDate = data.getOrderDate();
          // read data.redeemPoint
          dataRedeemPoint = data.getRedeemPoint();
        }


        // read String.valueOf(data.redeemPoint)
        stringValueOfDataRedeemPoint = java.lang.String.valueOf(dataRedeemPoint);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataOrderDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, stringValueOfDataRedeemPoint);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}

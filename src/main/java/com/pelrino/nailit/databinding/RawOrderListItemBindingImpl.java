/*
 * Binds an OrderHistory into a row: the order id, turned into a string, and the order date go into
 * two tagged text views. Four more text views, found by id, are exposed but get no data. setData
 * and invalidateAll mark bits in mDirtyFlags and ask for a rebind. executeBindings then clears the
 * bits under the lock and writes both texts when either bit was set. The root layout is slot 0 and
 * is exposed as layOrder.
 */
package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class RawOrderListItemBindingImpl extends RawOrderListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // These fill slots 3 to 6; slots 0 to 2 come from binding tags, seven in all.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.lbl_order_id, 3);
    sViewsWithIds.put(R.id.lbl_order_total, 4);
    sViewsWithIds.put(R.id.txt_order_amount, 5);
    sViewsWithIds.put(R.id.txt_product_type, 6);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public RawOrderListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RawOrderListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Slot 0 is the root layout, which also carries a binding tag, so it is cleared like the other
    // tagged views.
    this.layOrder.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment; bit 0x2 still passes the 0x3 test, so both texts are rewritten.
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

  /**
   * Id 1 routes to setData; any other id returns false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setData((com.pelrino.nailit.model.OrderHistory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Passing null is allowed and shows an order id of 0 with no date.
   */
  public void setData(@Nullable com.pelrino.nailit.model.OrderHistory Data) {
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
      // Taking and resetting under the lock keeps a change that arrives during the pass from being
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelrino.nailit.model.OrderHistory data = mData;
    // The int default 0 stays in place when data is null, so the id text then reads "0".
    int dataOrderId = 0;
    java.lang.String dataOrderDate = null;
    java.lang.String stringValueOfDataOrderId = null;

    // String.valueOf turns the int into text, for example 1042 into "1042". This happens even with
    // null data, which gives "0".
    if ((dirtyFlags & 0x3L) != 0) {

        if (data != null) {
            // read data.orderId
            dataOrderId = data.getOrderId();
            // read data.orderDate
            dataOrderDate = data.getOrderDate();
        }
        // read String.valueOf(data.orderId)
        stringValueOfDataOrderId = java.lang.String.valueOf(dataOrderId);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfDataOrderId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataOrderDate);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}

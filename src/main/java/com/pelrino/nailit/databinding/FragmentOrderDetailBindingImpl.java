/*
 * Fills the order-detail layout from an OrderHistory. The constructor maps the inflated view tree
 * into an array, hands the id-bearing views to the base class and keeps nine text views for the
 * bound values. setData stores the order, raises a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under a lock, reads the order's fields and
 * writes them into those nine views. Bit 0x1 marks a new order and 0x2 a full invalidation, and
 * either one triggers the same complete pass.
 */
package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding {

  /**
   * There are no included sub-layouts, so mapBindings has nothing to resolve beyond the views of
   * this layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slots 10 to 27 are these id-bearing
    // views, while slots 0 to 9 are the root and the nine text views that carry data expressions.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_delivery_date, 10);
    sViewsWithIds.put(R.id.lbl_address, 11);
    sViewsWithIds.put(R.id.txt_address_line, 12);
    sViewsWithIds.put(R.id.recv_order_detail, 13);
    sViewsWithIds.put(R.id.lbl_price, 14);
    sViewsWithIds.put(R.id.view_total_price, 15);
    sViewsWithIds.put(R.id.rl_delivery_charge, 16);
    sViewsWithIds.put(R.id.txt_delivery_price, 17);
    sViewsWithIds.put(R.id.rl_tip, 18);
    sViewsWithIds.put(R.id.txt_tip, 19);
    sViewsWithIds.put(R.id.lay_redeem, 20);
    sViewsWithIds.put(R.id.txt_redeem_amount, 21);
    sViewsWithIds.put(R.id.txt_total_amount, 22);
    sViewsWithIds.put(R.id.lay_earn_points, 23);
    sViewsWithIds.put(R.id.img_payment_type, 24);
    sViewsWithIds.put(R.id.btn_cancel_booking, 25);
    sViewsWithIds.put(R.id.btn_pay_now, 26);
    sViewsWithIds.put(R.id.btn_rebooking, 27);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  /**
   * mboundView1 to mboundView9 receive, in order, the order id, order date, status, delivery date,
   * full name, mobile, email, earn points and payment type in executeBindings.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;

  public FragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 is one slot per mapped view, covering indices 0 to 27 as laid out in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private FragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indices follow the base constructor's parameter order, not slot order. For example,
    // bindings[25] goes to btnCancelBooking, matching the static block's entry for
    // R.id.btn_cancel_booking.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[15]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the tag mapBindings used to locate the view; the same is done for each bound text
    // view below.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    // Stores this binding as the root's tag, so DataBindingUtil.getBinding on the root returns
    // this instance.
    setRootTag(root);
    // Schedules a first pass before setData is ever called; with mData still null, that pass
    // writes "0" into the id and points views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment rather than an OR, so it drops a pending 0x1 bit. That is harmless
        // because 0x2 alone passes the 0x3 check and redoes every view.
        mDirtyFlags = 0x2L;
    }
    // requestRebind posts the pass for the next frame instead of running it now;
    // executePendingBindings runs it sooner.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from a setData or invalidateAll call until the next executeBindings zeroes
        // the bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the one routed to setData, and the same id is sent with
    // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
    // another type makes the cast throw ClassCastException.
    if (1 == variableId) {
      setData((com.pelrino.nailit.model.OrderHistory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.pelrino.nailit.model.OrderHistory Data) {
    // The field is written before the dirty bit is raised, so the pass that the bit triggers reads
    // the new order.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks registered for property 1; requestRebind then schedules the view update.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is watched and there is nothing to report here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are read and zeroed under the lock, so a setData that lands while views are being
    // written sets a fresh bit and causes another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dataOrderId = 0;
    java.lang.String stringValueOfDataOrderId = null;
    java.lang.String dataOrderDate = null;
    java.lang.String dataOrderStatus = null;
    java.lang.String dataDeliverDate = null;
    java.lang.String dataFullName = null;
    java.lang.String dataMobile = null;
    java.lang.String dataEmail = null;
    java.lang.Integer dataEarnPoints = null;
    int androidxDatabindingViewDataBindingSafeUnboxDataEarnPoints = 0;
    java.lang.String dataEarnPointsToString = null;
    java.lang.String dataPaymentType = null;
    com.pelrino.nailit.model.OrderHistory data = mData;

    // The 0x3 mask covers both bits, so a new order and a full invalidation each reread every
    // field.
    if ((dirtyFlags & 0x3L) != 0) {
            // With no order the defaults stay: orderId 0 becomes "0", a null earnPoints is turned
            // into 0 by safeUnbox and shown as "0", and the other texts get null. For example,
            // orderId 1042 and earnPoints 15 give "1042" and "15".
            if (data != null) {
                // read data.orderId
                dataOrderId = data.getOrderId();
                // read data.orderDate
                dataOrderDate = data.getOrderDate();
                // read data.orderStatus
                dataOrderStatus = data.getOrderStatus();
                // read data.deliverDate
                dataDeliverDate = data.getDeliverDate();
                // read data.fullName
                dataFullName = data.getFullName();
                // read data.mobile
                dataMobile = data.getMobile();
                // read data.email
                dataEmail = data.getEmail();
                // read data.earnPoints
                dataEarnPoints = data.getEarnPoints();
                // read data.paymentType
                dataPaymentType = data.getPaymentType();
            }
            // read String.valueOf(data.orderId)
            stringValueOfDataOrderId = java.lang.String.valueOf(dataOrderId);
            // read androidx.databinding.ViewDataBinding.safeUnbox(data.earnPoints)
            androidxDatabindingViewDataBindingSafeUnboxDataEarnPoints = androidx.databinding.ViewDataBinding.safeUnbox(dataEarnPoints);
            // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(data.earnPoints))
            dataEarnPointsToString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxDataEarnPoints);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text matches what the
            // view already shows, so a rebind with unchanged values leaves the views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfDataOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataOrderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataOrderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataDeliverDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataEarnPointsToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataPaymentType);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}

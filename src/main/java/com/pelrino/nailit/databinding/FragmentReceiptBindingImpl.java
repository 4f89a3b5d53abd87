/*
 * Fills the receipt screen from a Payment. setData stores the Payment, raises dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later copies and
 * clears the flags under the lock, reads each Payment field once and writes the values into
 * thirteen text views. Two point counts are turned into strings and two money values go through
 * the price formatters in BindingUtilsKt. All views come from one 24-slot array built by
 * mapBindings: slot 0 is the root, slots 1 to 13 are the bound text views and slots 14 to 23 are
 * the views listed in sViewsWithIds.
 */
package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class FragmentReceiptBindingImpl extends FragmentReceiptBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These ids belong to views that executeBindings never writes to; they get slots 14 to 23,
    // after the bound text views, so that mapBindings can find them by id.
    sViewsWithIds.put(R.id.img_barcode, 14);
    sViewsWithIds.put(R.id.rl_location, 15);
    sViewsWithIds.put(R.id.lbl_location, 16);
    sViewsWithIds.put(R.id.tv_location, 17);
    sViewsWithIds.put(R.id.lay_redeem_points, 18);
    sViewsWithIds.put(R.id.lay_earned_points, 19);
    sViewsWithIds.put(R.id.lay_service_detail, 20);
    sViewsWithIds.put(R.id.lbl_product_list, 21);
    sViewsWithIds.put(R.id.recv_product_list, 22);
    sViewsWithIds.put(R.id.btn_save, 23);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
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
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.widget.TextView mboundView11;
  @NonNull
  private final android.widget.TextView mboundView12;
  @NonNull
  private final android.widget.TextView mboundView13;

  public FragmentReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 24 slots. If the layout's views change, this count, the id table and the casts
    // below must change together.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private FragmentReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order: btnSave is
    // slot 23 but comes first, and txtOrderStatus is slot 1 but comes last.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[23]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[1]
        );
    // initialize each view
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag used to locate this view once it is held in a field; the same is done for
    // every bound view below, including txtOrderStatus.
    this.mboundView0.setTag(null);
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
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.txtOrderStatus.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the views are filled even if no Payment is ever set, in
    // which case they get null text and zero points.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 bit is replaced; executeBindings tests both
        // bits with the 0x3 mask, so either one still triggers a full pass.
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
   * Only variable id 1 is accepted, and it is routed to setData. A non-null object that is not a
   * Payment throws ClassCastException at the cast. Other ids return false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setData((com.pelrino.nailit.model.Payment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Keeps the reference rather than copying it. Because onFieldChange tracks nothing, later
   * changes inside the same Payment appear only after another setData or invalidateAll.
   */
  public void setData(@Nullable com.pelrino.nailit.model.Payment Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners of property 1, then requests the rebind that will run
    // executeBindings.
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
      // Snapshotting and clearing under the lock means a setData arriving while the views are
      // being updated sets a fresh bit and causes another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelrino.nailit.model.Payment data = mData;
    java.lang.String dataPaymentStatus = null;
    java.lang.String dataOrderId = null;
    java.lang.String dataCustomerName = null;
    java.lang.String dataBookingDateTime = null;
    java.lang.String dataPayDate = null;
    java.lang.String dataPayType = null;
    java.lang.String dataAmount = null;
    java.lang.String dataPaymentId = null;
    java.lang.String dataKnetRefrence = null;
    java.lang.String dataKnetTransId = null;
    java.lang.Integer dataRedeemPoints = null;
    java.lang.Double dataRedeemAmount = null;
    java.lang.Integer dataEarnedPoints = null;
    java.lang.String dataRedeemPointsToString = null;
    java.lang.String dataEarnedPointsToString = null;

    // Either bit means every value is read again; there is no bit per property, so any change
    // redraws all thirteen views.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null Payment every local stays null, so the plain text views get null text and
        // both points views show "0".
        if (data != null) {
            // read data.paymentStatus
            dataPaymentStatus = data.getPaymentStatus();
            // read data.orderId
            dataOrderId = data.getOrderId();
            // read data.customerName
            dataCustomerName = data.getCustomerName();
            // read data.bookingDateTime
            dataBookingDateTime = data.getBookingDateTime();
            // read data.payDate
            dataPayDate = data.getPayDate();
            // read data.payType
            dataPayType = data.getPayType();
            // read data.amount
            dataAmount = data.getAmount();
            // read data.paymentId
            dataPaymentId = data.getPaymentId();
            // read data.knetRefrence
            dataKnetRefrence = data.getKnetRefrence();
            // read data.knetTransId
            dataKnetTransId = data.getKnetTransId();
            // read data.redeemPoints
            dataRedeemPoints = data.getRedeemPoints();
            // read data.redeemAmount
            dataRedeemAmount = data.getRedeemAmount();
            // read data.earnedPoints
            dataEarnedPoints = data.getEarnedPoints();
        }

        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(data.redeemPoints))
        dataRedeemPointsToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(dataRedeemPoints));
        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(data.earnedPoints))
        dataEarnedPointsToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(dataEarnedPoints));
    }
    // Uses the same mask as the read step; views are written only after every value has been read
    // from the Payment.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderStatus, dataPaymentStatus);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataOrderId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCustomerName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataBookingDateTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataPayDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataPayType);
        // Passes the raw amount string and the text of R.string.kd to setpriceStrFormat, which
        // decides the displayed form.
        com.pelrino.nailit.util.BindingUtilsKt.setpriceStrFormat(this.mboundView7, dataAmount, this.mboundView7.getResources().getString(R.string.kd));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataPaymentId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataKnetRefrence);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataKnetTransId);
        // safeUnbox turns a null Integer into 0, so a missing redeemPoints shows "0" and a value
        // of 150 shows "150"; earnedPoints on the last line works the same way.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataRedeemPointsToString);
        // redeemAmount is a Double and goes to setpriceFormat, unlike the String amount above; a
        // null Double is passed through unchanged.
        com.pelrino.nailit.util.BindingUtilsKt.setpriceFormat(this.mboundView12, dataRedeemAmount, this.mboundView12.getResources().getString(R.string.kd));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataEarnedPointsToString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}

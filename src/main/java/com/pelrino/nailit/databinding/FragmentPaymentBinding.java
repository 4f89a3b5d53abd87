/*
 * Gives the payment screen a typed, final reference to each id-bearing view of
 * R.layout.fragment_payment, so callers need no view lookups. All four inflate overloads end in
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind, each with
 * that layout id and a binding component (the default one unless one is passed). The library
 * builds the concrete subclass, which finds the views and hands them to the protected constructor,
 * so each field is set once and never changes. No bindable variable is declared, so caller code
 * fills the views itself.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrino.nailit.R;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnCompleteBooking;

  @NonNull
  public final RelativeLayout btnRemovePromo;

  /**
   * Despite its name this is an ImageView, not a CheckBox, so it keeps no checked state; a toggle
   * has to be tracked outside the view.
   */
  @NonNull
  public final ImageView chkFullRedeemAmt;

  @NonNull
  public final EditText edtPromoCode;

  @NonNull
  public final EditText edtRedeemAmt;

  @NonNull
  public final ImageView imgTremsCondition;

  @NonNull
  public final LinearLayout layAddress;

  @NonNull
  public final LinearLayout layConvert;

  @NonNull
  public final RelativeLayout layCouponCode;

  @NonNull
  public final LinearLayout layCouponCodeCover;

  @NonNull
  public final RelativeLayout layDeliveryCharge;

  @NonNull
  public final LinearLayout layProduct;

  @NonNull
  public final RelativeLayout layPromoCode;

  @NonNull
  public final LinearLayout layRedeemPoints;

  @NonNull
  public final LinearLayout laySelect;

  @NonNull
  public final TextView lblAddressName;

  @NonNull
  public final TextView lblDelivery;

  @NonNull
  public final TextView lblPoints;

  @NonNull
  public final TextView lblPrice;

  @NonNull
  public final TextView lblPromo;

  @NonNull
  public final TextView lblTip;

  @NonNull
  public final TextView lblTotalPrice;

  @NonNull
  public final LinearLayout llRedeemAmount;

  /**
   * This class sets no adapter on either RecyclerView, so their items appear only after caller
   * code attaches one.
   */
  @NonNull
  public final RecyclerView recvPaymentType;

  @NonNull
  public final RecyclerView recvProducts;

  /**
   * Also an ImageView, so like chkFullRedeemAmt it has no checked state of its own.
   */
  @NonNull
  public final ImageView redeemCheckBox;

  @NonNull
  public final LinearLayout redeemLay;

  @NonNull
  public final RelativeLayout rlStaffTip;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final LinearLayout topLayRedeemLow;

  @NonNull
  public final TextView tvAvailableAmt;

  @NonNull
  public final TextView tvStaffKeepsTip;

  @NonNull
  public final TextView tvThankStaff;

  @NonNull
  public final TextView tvThankStaffTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView txtAddressName;

  /**
   * This is a RelativeLayout despite the txt prefix, so it cannot take text directly;
   * btnRemovePromo is likewise a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout txtApplyNow;

  @NonNull
  public final TextView txtAvailablePoints;

  @NonNull
  public final TextView txtDeliveryPrice;

  @NonNull
  public final TextView txtFullAddress;

  @NonNull
  public final TextView txtLapPoints;

  @NonNull
  public final TextView txtPaymentSummary;

  @NonNull
  public final TextView txtPointsKd;

  @NonNull
  public final TextView txtPointsToRedeem;

  @NonNull
  public final TextView txtProductAmount;

  @NonNull
  public final TextView txtProductType;

  @NonNull
  public final TextView txtPromoDiscountAmount;

  @NonNull
  public final TextView txtRedumptionAmount;

  @NonNull
  public final TextView txtTermsCondition;

  @NonNull
  public final TextView txtTotalPayableAmount;

  /**
   * Parameters are positional and must follow the order in which the subclass passes its mapped
   * views. If two parameters of the same type are swapped, the code still compiles but wires the
   * wrong view to a field. The subclass passes 0 for _localFieldCount.
   */
  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApply, TextView btnCompleteBooking, RelativeLayout btnRemovePromo,
      ImageView chkFullRedeemAmt, EditText edtPromoCode, EditText edtRedeemAmt,
      ImageView imgTremsCondition, LinearLayout layAddress, LinearLayout layConvert,
      RelativeLayout layCouponCode, LinearLayout layCouponCodeCover,
      RelativeLayout layDeliveryCharge, LinearLayout layProduct, RelativeLayout layPromoCode,
      LinearLayout layRedeemPoints, LinearLayout laySelect, TextView lblAddressName,
      TextView lblDelivery, TextView lblPoints, TextView lblPrice, TextView lblPromo,
      TextView lblTip, TextView lblTotalPrice, LinearLayout llRedeemAmount,
      RecyclerView recvPaymentType, RecyclerView recvProducts, ImageView redeemCheckBox,
      LinearLayout redeemLay, RelativeLayout rlStaffTip, RelativeLayout rlTip,
      LinearLayout topLayRedeemLow, TextView tvAvailableAmt, TextView tvStaffKeepsTip,
      TextView tvThankStaff, TextView tvThankStaffTip, TextView tvTip, TextView txtAddressName,
      RelativeLayout txtApplyNow, TextView txtAvailablePoints, TextView txtDeliveryPrice,
      TextView txtFullAddress, TextView txtLapPoints, TextView txtPaymentSummary,
      TextView txtPointsKd, TextView txtPointsToRedeem, TextView txtProductAmount,
      TextView txtProductType, TextView txtPromoDiscountAmount, TextView txtRedumptionAmount,
      TextView txtTermsCondition, TextView txtTotalPayableAmount) {
    // Java requires the base constructor to run before the fields are assigned; it keeps the root
    // view and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCompleteBooking = btnCompleteBooking;
    this.btnRemovePromo = btnRemovePromo;
    this.chkFullRedeemAmt = chkFullRedeemAmt;
    this.edtPromoCode = edtPromoCode;
    this.edtRedeemAmt = edtRedeemAmt;
    this.imgTremsCondition = imgTremsCondition;
    this.layAddress = layAddress;
    this.layConvert = layConvert;
    this.layCouponCode = layCouponCode;
    this.layCouponCodeCover = layCouponCodeCover;
    this.layDeliveryCharge = layDeliveryCharge;
    this.layProduct = layProduct;
    this.layPromoCode = layPromoCode;
    this.layRedeemPoints = layRedeemPoints;
    this.laySelect = laySelect;
    this.lblAddressName = lblAddressName;
    this.lblDelivery = lblDelivery;
    this.lblPoints = lblPoints;
    this.lblPrice = lblPrice;
    this.lblPromo = lblPromo;
    this.lblTip = lblTip;
    this.lblTotalPrice = lblTotalPrice;
    this.llRedeemAmount = llRedeemAmount;
    this.recvPaymentType = recvPaymentType;
    this.recvProducts = recvProducts;
    this.redeemCheckBox = redeemCheckBox;
    this.redeemLay = redeemLay;
    this.rlStaffTip = rlStaffTip;
    this.rlTip = rlTip;
    this.topLayRedeemLow = topLayRedeemLow;
    this.tvAvailableAmt = tvAvailableAmt;
    this.tvStaffKeepsTip = tvStaffKeepsTip;
    this.tvThankStaff = tvThankStaff;
    this.tvThankStaffTip = tvThankStaffTip;
    this.tvTip = tvTip;
    this.txtAddressName = txtAddressName;
    this.txtApplyNow = txtApplyNow;
    this.txtAvailablePoints = txtAvailablePoints;
    this.txtDeliveryPrice = txtDeliveryPrice;
    this.txtFullAddress = txtFullAddress;
    this.txtLapPoints = txtLapPoints;
    this.txtPaymentSummary = txtPaymentSummary;
    this.txtPointsKd = txtPointsKd;
    this.txtPointsToRedeem = txtPointsToRedeem;
    this.txtProductAmount = txtProductAmount;
    this.txtProductType = txtProductType;
    this.txtPromoDiscountAmount = txtPromoDiscountAmount;
    this.txtRedumptionAmount = txtRedumptionAmount;
    this.txtTermsCondition = txtTermsCondition;
    this.txtTotalPayableAmount = txtTotalPayableAmount;
  }

  /**
   * Uses the default component. attachToRoot follows LayoutInflater rules: when it is true and
   * root is non-null, the tree is also added to root.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_payment and binds it in one step.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_* attributes have nothing to resolve against, so give it
   * layout params when adding it to a container.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  /**
   * For a view already inflated from fragment_payment; uses the default component.
   */
  public static FragmentPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for this layout id, so the cast narrows it to
    // this type.
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }
}

/*
 * Declares the public view handles and the single OrderHistory variable for the order-detail
 * layout, along with the static entry points that build a binding for it. inflate creates the
 * views from R.layout.fragment_order_detail, and bind wraps views already inflated from that
 * layout. Both go through ViewDataBinding, which returns an instance of a subclass;
 * FragmentOrderDetailBindingImpl below extends this class, fills these fields and implements
 * setData. Callers hand the order to setData and reach the id-bearing views through the fields.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.OrderHistory;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  /**
   * The views from btnCancelBooking down to viewTotalPrice are the layout's views that have an id
   * but no data expression. FragmentOrderDetailBindingImpl takes them out of its bindings array by
   * index and passes them to the constructor, so each one is set once the binding exists.
   */
  @NonNull
  public final TextView btnCancelBooking;

  @NonNull
  public final TextView btnPayNow;

  @NonNull
  public final TextView btnRebooking;

  @NonNull
  public final ImageView imgPaymentType;

  @NonNull
  public final LinearLayout layEarnPoints;

  @NonNull
  public final LinearLayout layRedeem;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblPrice;

  @NonNull
  public final LinearLayout llDeliveryDate;

  @NonNull
  public final RecyclerView recvOrderDetail;

  @NonNull
  public final RelativeLayout rlDeliveryCharge;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView txtAddressLine;

  @NonNull
  public final TextView txtDeliveryPrice;

  @NonNull
  public final TextView txtRedeemAmount;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView viewTotalPrice;

  /**
   * Holds the order most recently passed to the subclass's setData, and getData reads it back; it
   * is null until setData receives a value.
   */
  @Bindable
  protected OrderHistory mData;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
   * the subclass passes 0.
   */
  protected FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelBooking, TextView btnPayNow, TextView btnRebooking,
      ImageView imgPaymentType, LinearLayout layEarnPoints, LinearLayout layRedeem,
      TextView lblAddress, TextView lblPrice, LinearLayout llDeliveryDate,
      RecyclerView recvOrderDetail, RelativeLayout rlDeliveryCharge, RelativeLayout rlTip,
      TextView txtAddressLine, TextView txtDeliveryPrice, TextView txtRedeemAmount, TextView txtTip,
      TextView txtTotalAmount, TextView viewTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelBooking = btnCancelBooking;
    this.btnPayNow = btnPayNow;
    this.btnRebooking = btnRebooking;
    this.imgPaymentType = imgPaymentType;
    this.layEarnPoints = layEarnPoints;
    this.layRedeem = layRedeem;
    this.lblAddress = lblAddress;
    this.lblPrice = lblPrice;
    this.llDeliveryDate = llDeliveryDate;
    this.recvOrderDetail = recvOrderDetail;
    this.rlDeliveryCharge = rlDeliveryCharge;
    this.rlTip = rlTip;
    this.txtAddressLine = txtAddressLine;
    this.txtDeliveryPrice = txtDeliveryPrice;
    this.txtRedeemAmount = txtRedeemAmount;
    this.txtTip = txtTip;
    this.txtTotalAmount = txtTotalAmount;
    this.viewTotalPrice = viewTotalPrice;
  }

  /**
   * The subclass stores the value, sets a dirty bit and schedules a rebind. Passing null makes the
   * next pass show "0" for the order id and points, and null for the other texts.
   */
  public abstract void setData(@Nullable OrderHistory data);

  @Nullable
  public OrderHistory getData() {
    return mData;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless one has been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new views are added to root; when it is false, root only
    // supplies layout params and the caller adds getRoot() itself.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    // Meant for a view inflated from R.layout.fragment_order_detail; the layout id passed on is
    // what tells ViewDataBinding which binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
  }
}

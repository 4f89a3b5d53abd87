/*
 * Exposes the receipt layout's views as typed fields and holds the Payment they display. The
 * static inflate and bind methods create a binding in one of two ways: by inflating
 * R.layout.fragment_receipt, or by wrapping a view already inflated from it. The subclass
 * FragmentReceiptBindingImpl then writes Payment values into the text views after setData. The
 * views it never writes to, such as the RecyclerView and the save button, are left for callers to
 * set up through these fields.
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
import com.pelrino.nailit.model.Payment;

/**
 * Binding for R.layout.fragment_receipt with a Payment as its data variable; the view fields
 * are set once in the constructor.
 */
public abstract class FragmentReceiptBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final LinearLayout layEarnedPoints;

  @NonNull
  public final LinearLayout layRedeemPoints;

  @NonNull
  public final LinearLayout layServiceDetail;

  @NonNull
  public final TextView lblLocation;

  @NonNull
  public final TextView lblProductList;

  @NonNull
  public final RecyclerView recvProductList;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView txtOrderStatus;

  /**
   * Assigned by the subclass's setData and read during its executeBindings; it stays null until
   * setData runs.
   */
  @Bindable
  protected Payment mData;

  /**
   * The parameter order is fixed because the subclass passes views from its slot array in exactly
   * this order, so adding or reordering a view means changing both.
   */
  protected FragmentReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave,
      ImageView imgBarcode,
      LinearLayout layEarnedPoints,
      LinearLayout layRedeemPoints,
      LinearLayout layServiceDetail,
      TextView lblLocation,
      TextView lblProductList,
      RecyclerView recvProductList,
      RelativeLayout rlLocation,
      TextView tvLocation,
      TextView txtOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.imgBarcode = imgBarcode;
    this.layEarnedPoints = layEarnedPoints;
    this.layRedeemPoints = layRedeemPoints;
    this.layServiceDetail = layServiceDetail;
    this.lblLocation = lblLocation;
    this.lblProductList = lblProductList;
    this.recvProductList = recvProductList;
    this.rlLocation = rlLocation;
    this.tvLocation = tvLocation;
    this.txtOrderStatus = txtOrderStatus;
  }

  public abstract void setData(@Nullable Payment data);

  /**
   * Returns null until setData has been called.
   */
  @Nullable
  public Payment getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the root only supplies layout
   * parameters and does not receive the view.
   */
  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptBinding>inflateInternal(inflater, R.layout.fragment_receipt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptBinding>inflateInternal(inflater, R.layout.fragment_receipt, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from R.layout.fragment_receipt; the result is
   * cast to this type.
   */
  @NonNull
  public static FragmentReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReceiptBinding)bind(component, view, R.layout.fragment_receipt);
  }
}

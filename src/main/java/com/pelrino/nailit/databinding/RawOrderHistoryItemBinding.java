/*
 * Base type for the raw_order_history_item layout. It exposes six views as public finals and holds
 * the bound OrderItemDetail in mData. The setData implementation comes from a subclass, and
 * getData only returns mData. Each static entry point ends in inflateInternal or bind with this
 * layout's resource id; the shorter overloads supply DataBindingUtil's default component.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.OrderItemDetail;

public abstract class RawOrderHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSpecialist;

  @NonNull
  public final RelativeLayout rlBookingInfo;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView txtPrimaryPrice;

  @NonNull
  public final TextView txtSpecialPrice;

  /**
   * Written by the subclass's setData; getData returns whatever was last set, including null.
   */
  @Bindable
  protected OrderItemDetail mData;

  /**
   * Receives views that have already been located; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected RawOrderHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPrice, LinearLayout llSpecialist, RelativeLayout rlBookingInfo, TextView tvItemName, TextView txtPrimaryPrice, TextView txtSpecialPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPrice = llPrice;
    this.llSpecialist = llSpecialist;
    this.rlBookingInfo = rlBookingInfo;
    this.tvItemName = tvItemName;
    this.txtPrimaryPrice = txtPrimaryPrice;
    this.txtSpecialPrice = txtSpecialPrice;
  }

  public abstract void setData(@Nullable OrderItemDetail data);

  @Nullable
  public OrderItemDetail getData() {
    return mData;
  }

  @NonNull
  public static RawOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot means what it does in LayoutInflater: when true, the inflated row is added to
    // root.
    return ViewDataBinding.<RawOrderHistoryItemBinding>inflateInternal(inflater, R.layout.raw_order_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the row gets layout params from no parent.
    return ViewDataBinding.<RawOrderHistoryItemBinding>inflateInternal(inflater, R.layout.raw_order_history_item, null, false, component);
  }

  @NonNull
  public static RawOrderHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawOrderHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout, instead of inflating a new one.
    return (RawOrderHistoryItemBinding)bind(component, view, R.layout.raw_order_history_item);
  }
}

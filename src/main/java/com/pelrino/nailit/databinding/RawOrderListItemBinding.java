/*
 * Base type for the raw_order_list_item layout. It exposes five views as public finals and holds
 * the bound OrderHistory in mData. A subclass implements setData. The inflate and bind overloads
 * all lead to inflateInternal or bind with R.layout.raw_order_list_item, and the overloads without
 * a component use DataBindingUtil's default one.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.OrderHistory;

public abstract class RawOrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layOrder;

  @NonNull
  public final TextView lblOrderId;

  @NonNull
  public final TextView lblOrderTotal;

  @NonNull
  public final TextView txtOrderAmount;

  @NonNull
  public final TextView txtProductType;

  /**
   * Changed only through the subclass's setData; may be null.
   */
  @Bindable
  protected OrderHistory mData;

  /**
   * The views arrive already located, and the subclass decides which slot feeds each parameter.
   */
  protected RawOrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layOrder, TextView lblOrderId, TextView lblOrderTotal, TextView txtOrderAmount, TextView txtProductType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layOrder = layOrder;
    this.lblOrderId = lblOrderId;
    this.lblOrderTotal = lblOrderTotal;
    this.txtOrderAmount = txtOrderAmount;
    this.txtProductType = txtProductType;
  }

  public abstract void setData(@Nullable OrderHistory data);

  @Nullable
  public OrderHistory getData() {
    return mData;
  }

  @NonNull
  public static RawOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the row is added to root as LayoutInflater
    // does.
    return ViewDataBinding.<RawOrderListItemBinding>inflateInternal(inflater, R.layout.raw_order_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the row's own layout params get no parent to resolve
    // against.
    return ViewDataBinding.<RawOrderListItemBinding>inflateInternal(inflater, R.layout.raw_order_list_item, null, false, component);
  }

  @NonNull
  public static RawOrderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawOrderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout, using the given component.
    return (RawOrderListItemBinding)bind(component, view, R.layout.raw_order_list_item);
  }
}

/*
 * Base type for the raw_payment_service_view_item layout. It holds a Product in mData and exposes
 * three text views. A subclass implements setData and decides which views are filled from the
 * product. The static inflate and bind overloads all reach inflateInternal or bind with this
 * layout id, and the shorter overloads pass DataBindingUtil's default component.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Product;

public abstract class RawPaymentServiceViewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDtTime;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSpecialPrice;

  /**
   * Set by the subclass's setData; getData returns it unchanged, including null.
   */
  @Bindable
  protected Product mData;

  /**
   * The three views are passed in already located; their order here must match the order the
   * subclass passes them in.
   */
  protected RawPaymentServiceViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtDtTime, TextView txtPrice, TextView txtSpecialPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDtTime = txtDtTime;
    this.txtPrice = txtPrice;
    this.txtSpecialPrice = txtSpecialPrice;
  }

  public abstract void setData(@Nullable Product data);

  @Nullable
  public Product getData() {
    return mData;
  }

  @NonNull
  public static RawPaymentServiceViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawPaymentServiceViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot means what it does in LayoutInflater: when true, the view is added to root.
    return ViewDataBinding.<RawPaymentServiceViewItemBinding>inflateInternal(inflater, R.layout.raw_payment_service_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawPaymentServiceViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawPaymentServiceViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RawPaymentServiceViewItemBinding>inflateInternal(inflater, R.layout.raw_payment_service_view_item, null, false, component);
  }

  @NonNull
  public static RawPaymentServiceViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawPaymentServiceViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses a view that is already inflated from this layout instead of inflating a new one.
    return (RawPaymentServiceViewItemBinding)bind(component, view, R.layout.raw_payment_service_view_item);
  }
}

/*
 * Base type for the raw_payment_type_item layout. It holds a PaymentType in mData and exposes an
 * image view and a layout view. A subclass implements setData. Every static factory reaches
 * inflateInternal or bind with R.layout.raw_payment_type_item, and the overloads without a
 * component use DataBindingUtil's default one.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.PaymentType;

public abstract class RawPaymentTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPayment;

  @NonNull
  public final LinearLayout layPaymentSelect;

  /**
   * Written through the subclass's setData; getData returns it as stored, which may be null.
   */
  @Bindable
  protected PaymentType mData;

  /**
   * Both views arrive already located; the subclass chooses which slots feed them.
   */
  protected RawPaymentTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgPayment, LinearLayout layPaymentSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPayment = imgPayment;
    this.layPaymentSelect = layPaymentSelect;
  }

  public abstract void setData(@Nullable PaymentType data);

  @Nullable
  public PaymentType getData() {
    return mData;
  }

  @NonNull
  public static RawPaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawPaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<RawPaymentTypeItemBinding>inflateInternal(inflater, R.layout.raw_payment_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawPaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawPaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and does not attach.
    return ViewDataBinding.<RawPaymentTypeItemBinding>inflateInternal(inflater, R.layout.raw_payment_type_item, null, false, component);
  }

  @NonNull
  public static RawPaymentTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawPaymentTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout, using the given component.
    return (RawPaymentTypeItemBinding)bind(component, view, R.layout.raw_payment_type_item);
  }
}

/*
 * Wraps a view tree inflated from the raw_receipt_service_item layout, exposing its two text views
 * as final fields and holding the Product shown in that row. Callers get an instance from the
 * inflate overloads, which build the views from the layout resource, or from bind, which wraps a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated forms. After that, setData supplies the Product, and getData returns
 * the last value set, or null before any.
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

public abstract class RawReceiptServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDtTime;

  @NonNull
  public final TextView txtName;

  @Bindable
  protected Product mData;

  protected RawReceiptServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDtTime, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDtTime = txtDtTime;
    this.txtName = txtName;
  }

  public abstract void setData(@Nullable Product data);

  @Nullable
  public Product getData() {
    return mData;
  }

  @NonNull
  public static RawReceiptServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawReceiptServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as parent. Root supplies the layout params, and attachToRoot
    // decides whether the row is also added to it.
    return ViewDataBinding.<RawReceiptServiceItemBinding>inflateInternal(inflater, R.layout.raw_receipt_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawReceiptServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawReceiptServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RawReceiptServiceItemBinding>inflateInternal(inflater, R.layout.raw_receipt_service_item, null, false, component);
  }

  public static RawReceiptServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawReceiptServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RawReceiptServiceItemBinding)bind(component, view, R.layout.raw_receipt_service_item);
  }
}

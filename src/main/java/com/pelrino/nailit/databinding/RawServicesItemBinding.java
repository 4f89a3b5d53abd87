/*
 * Wraps a view tree inflated from raw_services_item, exposing imgArrow and imgProduct as final
 * fields and holding a Product in mData. Instances come from the inflate overloads, which build
 * the row from the layout resource with or without a parent, or from bind on a view already
 * inflated from that layout. The overloads without a component forward DataBindingUtil's default
 * one to the deprecated forms. setData is left to a subclass, and getData returns the last Product
 * set, or null.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Product;

public abstract class RawServicesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgProduct;

  @Bindable
  protected Product mData;

  /**
   * The image views are handed in already located, and _localFieldCount goes to the base class as
   * the number of observable fields it tracks.
   */
  protected RawServicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, ImageView imgProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgProduct = imgProduct;
  }

  public abstract void setData(@Nullable Product data);

  @Nullable
  public Product getData() {
    return mData;
  }

  @NonNull
  public static RawServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RawServicesItemBinding>inflateInternal(inflater, R.layout.raw_services_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row is created detached, with no parent layout params.
    return ViewDataBinding.<RawServicesItemBinding>inflateInternal(inflater, R.layout.raw_services_item, null, false, component);
  }

  public static RawServicesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawServicesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RawServicesItemBinding)bind(component, view, R.layout.raw_services_item);
  }
}

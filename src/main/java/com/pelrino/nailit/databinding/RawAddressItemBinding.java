/*
 * Gives typed access to the address row layout's LinearLayout and two TextViews, and holds one
 * bindable Address. The abstract setData is implemented by the subclass, which stores the value
 * and schedules a rebind; getData returns the stored field. Factories inflate
 * R.layout.raw_address_item or bind an existing view through ViewDataBinding. The overloads
 * without a component argument hand DataBindingUtil's default component to the deprecated ones.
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
import com.pelrino.nailit.model.Address;

public abstract class RawAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layAddress;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtFullAddress;

  @Bindable
  protected Address mData;

  /**
   * Parameters run layAddress, txtDelete, txtFullAddress, so the subclass must pass its slots in
   * that order.
   */
  protected RawAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layAddress, TextView txtDelete, TextView txtFullAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layAddress = layAddress;
    this.txtDelete = txtDelete;
    this.txtFullAddress = txtFullAddress;
  }

  public abstract void setData(@Nullable Address data);

  /**
   * Returns whatever setData last stored, including null.
   */
  @Nullable
  public Address getData() {
    return mData;
  }

  @NonNull
  public static RawAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters; the row joins it only when attachToRoot is true.
    return ViewDataBinding.<RawAddressItemBinding>inflateInternal(inflater, R.layout.raw_address_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RawAddressItemBinding>inflateInternal(inflater, R.layout.raw_address_item, null, false, component);
  }

  @NonNull
  public static RawAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RawAddressItemBinding)bind(component, view, R.layout.raw_address_item);
  }
}

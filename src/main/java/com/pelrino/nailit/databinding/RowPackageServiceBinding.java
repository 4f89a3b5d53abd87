/*
 * Declares the typed binding for the package service row layout: a LinearLayout holding a name
 * TextView, plus a bindable PackageDetailDTO. Each inflate overload and each bind overload ends in
 * a framework call with the row_package_service layout. The overloads without a component argument
 * pass DataBindingUtil's default component. setData is abstract, and the subclass decides how the
 * stored PackageDetailDTO reaches the name view.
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
import com.pelrino.nailit.model.PackageDetailDTO;

public abstract class RowPackageServiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layPackageService;

  @NonNull
  public final TextView txtName;

  /**
   * Holds the PackageDetailDTO set through setData and returned by getData; it stays null until
   * one is set.
   */
  @Bindable
  protected PackageDetailDTO mData;

  protected RowPackageServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layPackageService, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layPackageService = layPackageService;
    this.txtName = txtName;
  }

  /**
   * Subclasses decide how a new value is stored and whether it triggers a rebind.
   */
  public abstract void setData(@Nullable PackageDetailDTO data);

  @Nullable
  public PackageDetailDTO getData() {
    return mData;
  }

  @NonNull
  public static RowPackageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPackageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the package service layout into root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<RowPackageServiceBinding>inflateInternal(inflater, R.layout.row_package_service, root, attachToRoot, component);
  }

  @NonNull
  public static RowPackageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPackageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false gives a detached view with no layout params from a
    // parent.
    return ViewDataBinding.<RowPackageServiceBinding>inflateInternal(inflater, R.layout.row_package_service, null, false, component);
  }

  @NonNull
  public static RowPackageServiceBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPackageServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the package service layout.
    return (RowPackageServiceBinding)bind(component, view, R.layout.row_package_service);
  }
}

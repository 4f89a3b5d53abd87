/*
 * Declares the typed binding for the package list row layout: a RelativeLayout and two
 * LinearLayouts, plus a bindable Packages. Each inflate overload and each bind overload ends in a
 * framework call with the row_package_list layout. The overloads without a component argument pass
 * DataBindingUtil's default component. The text views that show the package values are private to
 * the subclass, so callers only reach these three layouts.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Packages;

public abstract class RowPackageListBinding extends ViewDataBinding {
  /**
   * Exposed for callers to work with the row's active package area directly; no data is bound into
   * it.
   */
  @NonNull
  public final RelativeLayout layActivePackage;

  @NonNull
  public final LinearLayout llPackageName;

  @NonNull
  public final LinearLayout llTotalSessions;

  /**
   * Holds the Packages set through setData and returned by getData; it stays null until one is
   * set.
   */
  @Bindable
  protected Packages mData;

  protected RowPackageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layActivePackage, LinearLayout llPackageName, LinearLayout llTotalSessions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layActivePackage = layActivePackage;
    this.llPackageName = llPackageName;
    this.llTotalSessions = llTotalSessions;
  }

  /**
   * Subclasses must store the value and schedule a rebind so the row shows it.
   */
  public abstract void setData(@Nullable Packages data);

  @Nullable
  public Packages getData() {
    return mData;
  }

  @NonNull
  public static RowPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the package list layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<RowPackageListBinding>inflateInternal(inflater, R.layout.row_package_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false gives a detached view with no layout params from a
    // parent.
    return ViewDataBinding.<RowPackageListBinding>inflateInternal(inflater, R.layout.row_package_list, null, false, component);
  }

  @NonNull
  public static RowPackageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPackageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from the package list
    // layout.
    return (RowPackageListBinding)bind(component, view, R.layout.row_package_list);
  }
}

/*
 * Declares the typed binding for the package detail booking row layout, whose only view is an
 * ImageView, plus a bindable PackageDetails. Each inflate overload and each bind overload ends in
 * a framework call with the row_package_detail_booking layout. The overloads without a component
 * argument pass DataBindingUtil's default component. setData is abstract, and the subclass decides
 * what happens to the stored PackageDetails.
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
import com.pelrino.nailit.model.PackageDetails;

public abstract class RowPackageDetailBookingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vwPackageDetail;

  /**
   * Holds the PackageDetails set through setData and returned by getData; it stays null until one
   * is set.
   */
  @Bindable
  protected PackageDetails mData;

  protected RowPackageDetailBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView vwPackageDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    // The ImageView passed here is the row's root view, so layout callers reach the whole row
    // through this field.
    this.vwPackageDetail = vwPackageDetail;
  }

  /**
   * Subclasses decide whether a new value causes any rebind.
   */
  public abstract void setData(@Nullable PackageDetails data);

  @Nullable
  public PackageDetails getData() {
    return mData;
  }

  @NonNull
  public static RowPackageDetailBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPackageDetailBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the booking row layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<RowPackageDetailBookingBinding>inflateInternal(inflater, R.layout.row_package_detail_booking, root, attachToRoot, component);
  }

  @NonNull
  public static RowPackageDetailBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPackageDetailBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false gives a detached view with no layout params from a
    // parent.
    return ViewDataBinding.<RowPackageDetailBookingBinding>inflateInternal(inflater, R.layout.row_package_detail_booking, null, false, component);
  }

  @NonNull
  public static RowPackageDetailBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPackageDetailBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from the booking row
    // layout.
    return (RowPackageDetailBookingBinding)bind(component, view, R.layout.row_package_detail_booking);
  }
}

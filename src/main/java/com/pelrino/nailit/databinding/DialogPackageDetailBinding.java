/*
 * Declares the binding for the dialog_package_detail layout. It exposes five TextViews and a
 * RelativeLayout by field, plus a bindable PackageDetails. Static inflate and bind helpers resolve
 * to R.layout.dialog_package_detail through the data binding library. The subclass fills the
 * fields in constructor order and implements setData, which also drives the text shown, and
 * getData returns the stored PackageDetails or null.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.PackageDetails;

public abstract class DialogPackageDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelBooking;

  @NonNull
  public final TextView lblLocation;

  @NonNull
  public final TextView lblService;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView txtService;

  /**
   * Only the subclass's setData writes this field; a null value leaves the bound text views
   * showing null text and "0".
   */
  @Bindable
  protected PackageDetails mData;

  protected DialogPackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelBooking, TextView lblLocation, TextView lblService,
      RelativeLayout rlLocation, TextView tvLocation, TextView txtService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelBooking = btnCancelBooking;
    this.lblLocation = lblLocation;
    this.lblService = lblService;
    this.rlLocation = rlLocation;
    this.tvLocation = tvLocation;
    this.txtService = txtService;
  }

  /**
   * The implementation stores the details and requests a rebind that writes five text views.
   */
  public abstract void setData(@Nullable PackageDetails data);

  @Nullable
  public PackageDetails getData() {
    return mData;
  }

  @NonNull
  public static DialogPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component through DataBindingUtil, then behaves as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<DialogPackageDetailBinding>inflateInternal(inflater, R.layout.dialog_package_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<DialogPackageDetailBinding>inflateInternal(inflater, R.layout.dialog_package_detail, null, false, component);
  }

  public static DialogPackageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPackageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_package_detail layout, or the cast fails.
    return (DialogPackageDetailBinding)bind(component, view, R.layout.dialog_package_detail);
  }
}

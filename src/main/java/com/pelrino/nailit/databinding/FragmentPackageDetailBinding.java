/*
 * Base binding for the package-detail layout, with one GridView field and a Packages data
 * variable. Static inflate and bind methods build the binding through ViewDataBinding for
 * R.layout.fragment_package_detail. Callers pass a package to setData, which the subclass turns
 * into text on three views, and reach the grid through grdPackageDetail.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Packages;

/**
 * Binding for R.layout.fragment_package_detail with a Packages as its data variable; the view fields
 * are set once in the constructor.
 */
public abstract class FragmentPackageDetailBinding extends ViewDataBinding {
  /**
   * Taken from slot 4 of the subclass's bindings array; the grid carries no data expression.
   */
  @NonNull
  public final GridView grdPackageDetail;

  /**
   * The last package passed to setData; getData returns it, and it is null before the first call.
   */
  @Bindable
  protected Packages mData;

  protected FragmentPackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView grdPackageDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grdPackageDetail = grdPackageDetail;
  }

  /**
   * The subclass writes the field, sets dirty bit 0x1 and schedules a rebind.
   */
  public abstract void setData(@Nullable Packages data);

  @Nullable
  public Packages getData() {
    return mData;
  }

  @NonNull
  public static FragmentPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views are added to root or whether root only lends
    // layout params.
    return ViewDataBinding.<FragmentPackageDetailBinding>inflateInternal(inflater, R.layout.fragment_package_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentPackageDetailBinding>inflateInternal(inflater, R.layout.fragment_package_detail, null, false, component);
  }

  @NonNull
  public static FragmentPackageDetailBinding bind(@NonNull View view) {
    // The view must come from the package-detail layout, whose id picks the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPackageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPackageDetailBinding)bind(component, view, R.layout.fragment_package_detail);
  }
}

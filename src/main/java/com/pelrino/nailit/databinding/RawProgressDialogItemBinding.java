/*
 * Declares a binding for the raw_progress_dialog_item layout with no public views and no data
 * variable. Its static factories inflate that layout or bind a view inflated from it; the
 * overloads without a component hand DataBindingUtil's default component to their deprecated
 * twins.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public abstract class RawProgressDialogItemBinding extends ViewDataBinding {
  /**
   * Keeps no state of its own; the local field count goes unchanged to ViewDataBinding.
   */
  protected RawProgressDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RawProgressDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent passed here, with attachToRoot true, receives the inflated root; with false it
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawProgressDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RawProgressDialogItemBinding>inflateInternal(inflater, R.layout.raw_progress_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawProgressDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawProgressDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the inflated root comes back detached.
    return ViewDataBinding.<RawProgressDialogItemBinding>inflateInternal(inflater, R.layout.raw_progress_dialog_item, null, false, component);
  }

  @NonNull
  public static RawProgressDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawProgressDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from raw_progress_dialog_item.
    return (RawProgressDialogItemBinding)bind(component, view, R.layout.raw_progress_dialog_item);
  }
}

/*
 * Declares the binding for a simple dialog layout that exposes three text views, txtMessage, txtOk
 * and txtTitle, and no data variable. Static factories inflate row_simple_dialog or bind a view
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * their deprecated twins.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public abstract class RowSimpleDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  /**
   * The views arrive already located; the parent constructor gets only the root and the field
   * count.
   */
  protected RowSimpleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtMessage, TextView txtOk, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtMessage = txtMessage;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static RowSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the dialog's root view to root; false leaves it detached, with root
    // only supplying layout parameters.
    return ViewDataBinding.<RowSimpleDialogBinding>inflateInternal(inflater, R.layout.row_simple_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RowSimpleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller receives a detached view to place itself.
    return ViewDataBinding.<RowSimpleDialogBinding>inflateInternal(inflater, R.layout.row_simple_dialog, null, false, component);
  }

  @NonNull
  public static RowSimpleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSimpleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from row_simple_dialog.
    return (RowSimpleDialogBinding)bind(component, view, R.layout.row_simple_dialog);
  }
}

/*
 * Declares the typed binding for raw_custom_dialog_item. It exposes two TextViews, txtMessage and
 * txtOk, and declares no variable. Callers set the message text and handle the OK view through
 * these fields directly. Each inflate and bind overload passes the layout id to the data binding
 * library, which returns the concrete subclass; the shorter overloads supply the default
 * component.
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

public abstract class RawCustomDialogItemBinding extends ViewDataBinding {
  /**
   * Final references that the constructor sets once; the subclass supplies them from its id map.
   */
  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtOk;

  protected RawCustomDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtMessage, TextView txtOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtMessage = txtMessage;
    this.txtOk = txtOk;
  }

  @NonNull
  public static RawCustomDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawCustomDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the layout params, and attachToRoot decides whether the view is added
    // to it.
    return ViewDataBinding.<RawCustomDialogItemBinding>inflateInternal(inflater, R.layout.raw_custom_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawCustomDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawCustomDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, for example when the content will be handed to a dialog.
    return ViewDataBinding.<RawCustomDialogItemBinding>inflateInternal(inflater, R.layout.raw_custom_dialog_item, null, false, component);
  }

  @NonNull
  public static RawCustomDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawCustomDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated raw_custom_dialog_item view.
    return (RawCustomDialogItemBinding)bind(component, view, R.layout.raw_custom_dialog_item);
  }
}

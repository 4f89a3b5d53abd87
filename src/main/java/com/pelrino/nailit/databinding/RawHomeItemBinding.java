/*
 * Declares the typed binding for raw_home_item. It has no variable and exposes no views by id, so
 * callers work only with the root view. The inflate overloads give the layout id to the data
 * binding library, which builds the concrete subclass. The bind overloads wrap a view that already
 * exists. The overloads without a component use the default one.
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

public abstract class RawHomeItemBinding extends ViewDataBinding {
  /**
   * Passes the root, component and observed-field count straight to the superclass.
   */
  protected RawHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RawHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params, and attachToRoot adds the new view to it.
    return ViewDataBinding.<RawHomeItemBinding>inflateInternal(inflater, R.layout.raw_home_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<RawHomeItemBinding>inflateInternal(inflater, R.layout.raw_home_item, null, false, component);
  }

  @NonNull
  public static RawHomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated raw_home_item view instead of creating one.
    return (RawHomeItemBinding)bind(component, view, R.layout.raw_home_item);
  }
}

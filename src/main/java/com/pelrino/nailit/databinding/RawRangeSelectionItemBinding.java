/*
 * Declares the binding for a range-selection row whose only value is a String in mData, read by
 * getData and written by the subclass's setData. Its static factories inflate
 * raw_range_selection_item or bind to a view inflated from it. The factories without a component
 * hand DataBindingUtil's default component to their deprecated twins.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public abstract class RawRangeSelectionItemBinding extends ViewDataBinding {
  /**
   * Null until setData runs; getData hands it back unchanged.
   */
  @Bindable
  protected String mData;

  protected RawRangeSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The shown implementation stores the text and schedules a rebind that displays it.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static RawRangeSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawRangeSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the row stays detached.
    return ViewDataBinding.<RawRangeSelectionItemBinding>inflateInternal(inflater, R.layout.raw_range_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawRangeSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawRangeSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RawRangeSelectionItemBinding>inflateInternal(inflater, R.layout.raw_range_selection_item, null, false, component);
  }

  @NonNull
  public static RawRangeSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawRangeSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from raw_range_selection_item.
    return (RawRangeSelectionItemBinding)bind(component, view, R.layout.raw_range_selection_item);
  }
}

/*
 * Declares the typed binding for the occasion row layout: a LinearLayout holding a name TextView,
 * plus a bindable Occasion. Each inflate overload and each bind overload ends in a framework call
 * with the row_occasion layout. The overloads without a component argument pass DataBindingUtil's
 * default component. setData is abstract, and the subclass decides how the stored Occasion reaches
 * the name view.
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
import com.pelrino.nailit.model.Occasion;

public abstract class RowOccasionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layOccasion;

  @NonNull
  public final TextView txtName;

  /**
   * Holds the Occasion set through setData and returned by getData; it stays null until one is
   * set.
   */
  @Bindable
  protected Occasion mData;

  protected RowOccasionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layOccasion, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layOccasion = layOccasion;
    this.txtName = txtName;
  }

  /**
   * Subclasses must store the value and schedule a rebind so the row shows it.
   */
  public abstract void setData(@Nullable Occasion data);

  @Nullable
  public Occasion getData() {
    return mData;
  }

  @NonNull
  public static RowOccasionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowOccasionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the occasion layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<RowOccasionBinding>inflateInternal(inflater, R.layout.row_occasion, root, attachToRoot, component);
  }

  @NonNull
  public static RowOccasionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowOccasionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false gives a detached view with no layout params from a
    // parent.
    return ViewDataBinding.<RowOccasionBinding>inflateInternal(inflater, R.layout.row_occasion, null, false, component);
  }

  @NonNull
  public static RowOccasionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowOccasionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from the occasion
    // layout.
    return (RowOccasionBinding)bind(component, view, R.layout.row_occasion);
  }
}

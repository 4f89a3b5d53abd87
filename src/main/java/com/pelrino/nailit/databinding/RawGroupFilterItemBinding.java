/*
 * Declares the typed binding for raw_group_filter_item. It exposes the txtName TextView and holds
 * the Product that the row shows. The inflate and bind overloads pass the layout id to the data
 * binding library, which builds the concrete subclass; the shorter overloads use the default
 * component. setData is abstract, and the subclass stores the Product and schedules the rebind
 * that writes its name into txtName.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Product;

public abstract class RawGroupFilterItemBinding extends ViewDataBinding {
  /**
   * Final reference set once by the constructor. The subclass also writes the product name into
   * this view.
   */
  @NonNull
  public final TextView txtName;

  /**
   * Product currently shown. It is null until setData runs.
   */
  @Bindable
  protected Product mData;

  protected RawGroupFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtName = txtName;
  }

  /**
   * The subclass implements this so that storing the value also marks it dirty and requests a
   * rebind.
   */
  public abstract void setData(@Nullable Product data);

  @Nullable
  public Product getData() {
    return mData;
  }

  @NonNull
  public static RawGroupFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawGroupFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params, and attachToRoot adds the new view to it.
    return ViewDataBinding.<RawGroupFilterItemBinding>inflateInternal(inflater, R.layout.raw_group_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawGroupFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawGroupFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached.
    return ViewDataBinding.<RawGroupFilterItemBinding>inflateInternal(inflater, R.layout.raw_group_filter_item, null, false, component);
  }

  @NonNull
  public static RawGroupFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawGroupFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated raw_group_filter_item view.
    return (RawGroupFilterItemBinding)bind(component, view, R.layout.raw_group_filter_item);
  }
}

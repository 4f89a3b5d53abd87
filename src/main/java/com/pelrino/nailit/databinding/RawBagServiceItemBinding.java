/*
 * Connects the raw_bag_service_item layout, which exposes three text views, to a Bag held in
 * mData. Callers get an instance through inflate, with or without a parent, or through bind on a
 * view already inflated from that layout, and then pass the Bag to setData. The overloads without
 * a component use DataBindingUtil.getDefaultComponent() and forward to the Object-typed ones,
 * which call into ViewDataBinding.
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
import com.pelrino.nailit.model.Bag;

public abstract class RawBagServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtName;

  /**
   * The Bag backing this row. It is null until a subclass's setData stores one, and getData
   * returns it unchanged.
   */
  @Bindable
  protected Bag mData;

  /**
   * The subclass passes views already found in the inflated tree. Each is stored once in a final
   * field.
   */
  protected RawBagServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAmount, TextView txtDateTime, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAmount = txtAmount;
    this.txtDateTime = txtDateTime;
    this.txtName = txtName;
  }

  /**
   * The concrete binding stores the Bag, flags it dirty and schedules a rebind. Null is allowed.
   */
  public abstract void setData(@Nullable Bag data);

  @Nullable
  public Bag getData() {
    return mData;
  }

  @NonNull
  public static RawBagServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root. The default component comes from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RawBagServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.raw_bag_service_item and returns the binding for its root.
    return ViewDataBinding.<RawBagServiceItemBinding>inflateInternal(inflater, R.layout.raw_bag_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawBagServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RawBagServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent and is not attached. The caller adds it.
    return ViewDataBinding.<RawBagServiceItemBinding>inflateInternal(inflater, R.layout.raw_bag_service_item, null, false, component);
  }

  @NonNull
  public static RawBagServiceItemBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RawBagServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from raw_bag_service_item.
    return (RawBagServiceItemBinding)bind(component, view, R.layout.raw_bag_service_item);
  }
}

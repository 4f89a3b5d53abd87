/*
 * Declares the typed binding for raw_bag_pre_view_item. It exposes three TextViews by id,
 * txtPrice, txtQty and txtSpecialPrice, and holds the Bag that the row shows. Each inflate and
 * bind overload passes the layout id to the data binding library, which returns the concrete
 * subclass; the shorter overloads supply the default component. setData is abstract, and the
 * subclass stores the Bag and schedules the rebind that fills the item-name view.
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

public abstract class RawBagPreViewItemBinding extends ViewDataBinding {
  /**
   * The three public views are final. The constructor sets each once from the slots that the
   * subclass maps.
   */
  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSpecialPrice;

  /**
   * Bag currently shown. It is null until setData runs.
   */
  @Bindable
  protected Bag mData;

  protected RawBagPreViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtPrice, TextView txtQty, TextView txtSpecialPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPrice = txtPrice;
    this.txtQty = txtQty;
    this.txtSpecialPrice = txtSpecialPrice;
  }

  /**
   * The subclass implements this to store the Bag, set a dirty bit and request a rebind.
   */
  public abstract void setData(@Nullable Bag data);

  @Nullable
  public Bag getData() {
    return mData;
  }

  @NonNull
  public static RawBagPreViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawBagPreViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides the layout params, and attachToRoot decides whether the new view is
    // added to it.
    return ViewDataBinding.<RawBagPreViewItemBinding>inflateInternal(inflater, R.layout.raw_bag_pre_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawBagPreViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawBagPreViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<RawBagPreViewItemBinding>inflateInternal(inflater, R.layout.raw_bag_pre_view_item, null, false, component);
  }

  @NonNull
  public static RawBagPreViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawBagPreViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated raw_bag_pre_view_item view instead of creating one.
    return (RawBagPreViewItemBinding)bind(component, view, R.layout.raw_bag_pre_view_item);
  }
}

/*
 * Declares the typed binding for raw_home_product_item. It exposes the imgFavourite ImageView and
 * the txtPrice TextView and holds the Product shown. Each inflate and bind overload passes the
 * layout id to the data binding library, which returns the concrete subclass for that layout;
 * overloads without a component pass the default one. setData is abstract, so storing a Product
 * and scheduling its rebind rests with the subclass.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Product;

public abstract class RawHomeProductItemBinding extends ViewDataBinding {
  /**
   * Final view references, each set once by the constructor from the views the subclass maps.
   */
  @NonNull
  public final ImageView imgFavourite;

  @NonNull
  public final TextView txtPrice;

  /**
   * Product currently shown. It is null until setData runs.
   */
  @Bindable
  protected Product mData;

  protected RawHomeProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgFavourite, TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFavourite = imgFavourite;
    this.txtPrice = txtPrice;
  }

  /**
   * Storing the value through this method rather than the field is what lets a subclass mark it
   * dirty and rebind.
   */
  public abstract void setData(@Nullable Product data);

  @Nullable
  public Product getData() {
    return mData;
  }

  @NonNull
  public static RawHomeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawHomeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params, and attachToRoot decides whether the new view is
    // added to it.
    return ViewDataBinding.<RawHomeProductItemBinding>inflateInternal(inflater, R.layout.raw_home_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawHomeProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawHomeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout params.
    return ViewDataBinding.<RawHomeProductItemBinding>inflateInternal(inflater, R.layout.raw_home_product_item, null, false, component);
  }

  @NonNull
  public static RawHomeProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawHomeProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated raw_home_product_item view instead of inflating a new one.
    return (RawHomeProductItemBinding)bind(component, view, R.layout.raw_home_product_item);
  }
}

/*
 * Connects the raw_bundle_item layout to a Product held in mData, exposing an image container, a
 * product image, a RecyclerView of sizes and a name label. Callers create an instance with
 * inflate, under a parent or detached, or wrap an existing view with bind, and then pass a Product
 * to setData. The no-component overloads supply DataBindingUtil.getDefaultComponent() and forward
 * to the Object-typed overloads, which call into ViewDataBinding.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Product;

public abstract class RawBundleItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layImages;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final RecyclerView recvSizes;

  @NonNull
  public final TextView txtName;

  /**
   * The Product on display. It stays null until a subclass's setData assigns it.
   */
  @Bindable
  protected Product mData;

  /**
   * The views arrive already found by the subclass. recvSizes is exposed so the caller can attach
   * its own adapter.
   */
  protected RawBundleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layImages, ImageView productImg, RecyclerView recvSizes, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layImages = layImages;
    this.productImg = productImg;
    this.recvSizes = recvSizes;
    this.txtName = txtName;
  }

  /**
   * The concrete binding stores the Product, raises the data flag and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setData(@Nullable Product data);

  @Nullable
  public Product getData() {
    return mData;
  }

  @NonNull
  public static RawBundleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is taken from DataBindingUtil. attachToRoot controls whether the view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RawBundleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.raw_bundle_item and returns the binding for its root.
    return ViewDataBinding.<RawBundleItemBinding>inflateInternal(inflater, R.layout.raw_bundle_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawBundleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RawBundleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the returned root has no parent until the caller adds it.
    return ViewDataBinding.<RawBundleItemBinding>inflateInternal(inflater, R.layout.raw_bundle_item, null, false, component);
  }

  @NonNull
  public static RawBundleItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RawBundleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from raw_bundle_item.
    return (RawBundleItemBinding)bind(component, view, R.layout.raw_bundle_item);
  }
}

/*
 * Declares the binding for the product-group row layout: three public views (a card, its image and
 * a text view) and a Product in mData. Static factories either inflate that layout or bind to a
 * view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, which does the work.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Product;

public abstract class RawProductGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView crdvImg;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView txtView;

  /**
   * Written by the subclass's setData; getData returns it as is, and it stays null until set.
   */
  @Bindable
  protected Product mData;

  /**
   * The three views arrive already located, in the order card, image, text; the local field count
   * goes unchanged to ViewDataBinding.
   */
  protected RawProductGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView crdvImg, ImageView imgProduct, TextView txtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crdvImg = crdvImg;
    this.imgProduct = imgProduct;
    this.txtView = txtView;
  }

  public abstract void setData(@Nullable Product data);

  @Nullable
  public Product getData() {
    return mData;
  }

  /**
   * With a parent and attachToRoot true, the row is added to that parent; with false, the parent
   * only supplies layout parameters.
   */
  @NonNull
  public static RawProductGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawProductGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RawProductGroupItemBinding>inflateInternal(inflater, R.layout.raw_product_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawProductGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawProductGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row is inflated detached.
    return ViewDataBinding.<RawProductGroupItemBinding>inflateInternal(inflater, R.layout.raw_product_group_item, null, false, component);
  }

  @NonNull
  public static RawProductGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawProductGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from raw_product_group_item.
    return (RawProductGroupItemBinding)bind(component, view, R.layout.raw_product_group_item);
  }
}

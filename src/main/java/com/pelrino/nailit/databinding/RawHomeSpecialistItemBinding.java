/*
 * Declares the typed binding for the raw_home_specialist_item layout. It exposes the card and
 * product image views as final fields and holds the bound Product in mData. Its static inflate and
 * bind factories all reach the data binding library with that layout id. Subclasses must implement
 * setData so that a new Product is stored and the views are refreshed; getData only returns what
 * was last stored.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Product;

public abstract class RawHomeSpecialistItemBinding extends ViewDataBinding {
  /**
   * Stays null until setData runs; the subclass reads it when it rebinds the views.
   */
  @Bindable
  protected Product mData;

  public final CardView crdImg;

  public final ImageView imgProduct;

  /**
   * The views arrive already found in the inflated layout, and each is assigned once, so they stay
   * valid for the binding's lifetime.
   */
  protected RawHomeSpecialistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView crdImg, ImageView imgProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crdImg = crdImg;
    this.imgProduct = imgProduct;
  }

  public abstract void setData(@Nullable Product data);

  @Nullable
  public Product getData() {
    return mData;
  }

  @NonNull
  public static RawHomeSpecialistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component and lets the deprecated overload do the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawHomeSpecialistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RawHomeSpecialistItemBinding>inflateInternal(inflater, R.layout.raw_home_specialist_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawHomeSpecialistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawHomeSpecialistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the layout is never attached, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<RawHomeSpecialistItemBinding>inflateInternal(inflater, R.layout.raw_home_specialist_item, null, false, component);
  }

  @NonNull
  public static RawHomeSpecialistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawHomeSpecialistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a raw_home_specialist_item layout.
    return (RawHomeSpecialistItemBinding)bind(component, view, R.layout.raw_home_specialist_item);
  }
}

/*
 * Connects the raw_booking_selectable_item layout to a Product held in mData, and exposes a card,
 * a selector image and two text views as public fields. Callers get an instance with inflate,
 * optionally under a parent, or with bind on an existing view, and then call setData. Each
 * default-component overload fetches DataBindingUtil.getDefaultComponent() and delegates to the
 * Object-typed overload, which performs the inflation or lookup through ViewDataBinding.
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

public abstract class RawBookingSelectableItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView crdvImg;

  @NonNull
  public final ImageView serviceSelector;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  /**
   * The Product this row shows. It is null until a subclass's setData stores one.
   */
  @Bindable
  protected Product mData;

  /**
   * The subclass locates the views and passes them in. They are assigned once to final fields.
   */
  protected RawBookingSelectableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView crdvImg, ImageView serviceSelector, TextView txtPrice,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crdvImg = crdvImg;
    this.serviceSelector = serviceSelector;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  /**
   * The concrete binding stores the Product, flags it dirty and requests a rebind. Null is
   * allowed.
   */
  public abstract void setData(@Nullable Product data);

  @Nullable
  public Product getData() {
    return mData;
  }

  @NonNull
  public static RawBookingSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RawBookingSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.raw_booking_selectable_item and returns the binding tied to its root view.
    return ViewDataBinding.<RawBookingSelectableItemBinding>inflateInternal(inflater, R.layout.raw_booking_selectable_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawBookingSelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RawBookingSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attaching, the caller must add the returned view to a parent.
    return ViewDataBinding.<RawBookingSelectableItemBinding>inflateInternal(inflater, R.layout.raw_booking_selectable_item, null, false, component);
  }

  @NonNull
  public static RawBookingSelectableItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RawBookingSelectableItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for the view and layout id. The cast assumes this
    // layout.
    return (RawBookingSelectableItemBinding)bind(component, view, R.layout.raw_booking_selectable_item);
  }
}

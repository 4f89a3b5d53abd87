/*
 * Declares the view references and the bindable Product for the raw_services_list_item layout,
 * together with static factories that inflate or bind that layout. The inflate and bind overloads
 * without a binding component fetch the default component from DataBindingUtil. They forward to
 * the overload that takes a component, which calls into ViewDataBinding with the layout resource.
 * The concrete subclass supplies the views through the constructor and implements setData, while
 * getData only reads back the stored product.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Product;

public abstract class RawServicesListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgServiceSelector;

  @NonNull
  public final ConstraintLayout layName;

  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final RelativeLayout rlServiceDesc;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOldPrice;

  @NonNull
  public final TextView txtRate;

  @NonNull
  public final TextView txtViewDetail;

  /**
   * Holds the row's product: subclasses write it in setData and read it when binding, and it is
   * null until setData gives it a value.
   */
  @Bindable
  protected Product mData;

  /**
   * Arguments are assigned by position, so a subclass must pass the views in exactly this
   * parameter order.
   */
  protected RawServicesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProduct, ImageView imgServiceSelector, ConstraintLayout layName,
      ConstraintLayout layRoot, RelativeLayout rlServiceDesc, TextView txtName,
      TextView txtOldPrice, TextView txtRate, TextView txtViewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
    this.imgServiceSelector = imgServiceSelector;
    this.layName = layName;
    this.layRoot = layRoot;
    this.rlServiceDesc = rlServiceDesc;
    this.txtName = txtName;
    this.txtOldPrice = txtOldPrice;
    this.txtRate = txtRate;
    this.txtViewDetail = txtViewDetail;
  }

  public abstract void setData(@Nullable Product Data);

  @Nullable
  public Product getData() {
    return mData;
  }

  @NonNull
  public static RawServicesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RawServicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.raw_services_list_item, null, false, bindingComponent);
  }

  @NonNull
  public static RawServicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RawServicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root as part of inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.raw_services_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RawServicesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RawServicesListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // If the binding returned for the view were of another class, this cast would throw
    // ClassCastException.
    return (RawServicesListItemBinding)bind(bindingComponent, view, R.layout.raw_services_list_item);
  }
}

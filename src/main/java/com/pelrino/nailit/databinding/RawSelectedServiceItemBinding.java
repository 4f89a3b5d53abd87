/*
 * Wraps a view tree inflated from raw_selected_service_item, exposing eight views as final fields:
 * a card view, two image views (one of them circular), two layouts and three text views. It holds
 * the Product for the row in mData. Instances come from the inflate overloads or from bind on a
 * view already inflated from that layout, and the overloads without a component hand over the
 * default component. The subclass's setData fills mData, and getData returns it, or null until it
 * is set.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Product;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RawSelectedServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView crdvImg;

  @NonNull
  public final ImageView imgDeleteService;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library; it is an ImageView
   * subclass drawn clipped to a circle.
   */
  @NonNull
  public final CircleImageView imgSpecialist;

  @NonNull
  public final LinearLayout laySelectSpecialist;

  @NonNull
  public final ConstraintLayout laySpecialist;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSpecialistTitle;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected Product mData;

  /**
   * Every view parameter is stored as given. The subclass supplies them from its mapped slots, so
   * the parameter order has to line up with the casts there.
   */
  protected RawSelectedServiceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView crdvImg, ImageView imgDeleteService,
      CircleImageView imgSpecialist, LinearLayout laySelectSpecialist,
      ConstraintLayout laySpecialist, TextView txtPrice, TextView txtSpecialistTitle,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crdvImg = crdvImg;
    this.imgDeleteService = imgDeleteService;
    this.imgSpecialist = imgSpecialist;
    this.laySelectSpecialist = laySelectSpecialist;
    this.laySpecialist = laySpecialist;
    this.txtPrice = txtPrice;
    this.txtSpecialistTitle = txtSpecialistTitle;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable Product data);

  @Nullable
  public Product getData() {
    return mData;
  }

  @NonNull
  public static RawSelectedServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawSelectedServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies the layout params, and attachToRoot decides whether the row is also added to
    // it.
    return ViewDataBinding.<RawSelectedServiceItemBinding>inflateInternal(inflater, R.layout.raw_selected_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawSelectedServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawSelectedServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RawSelectedServiceItemBinding>inflateInternal(inflater, R.layout.raw_selected_service_item, null, false, component);
  }

  public static RawSelectedServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawSelectedServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RawSelectedServiceItemBinding)bind(component, view, R.layout.raw_selected_service_item);
  }
}

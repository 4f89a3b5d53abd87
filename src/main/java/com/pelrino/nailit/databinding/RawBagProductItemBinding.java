/*
 * Connects the raw_bag_product_item layout to a Bag. The static inflate and bind factories give an
 * instance either for a freshly inflated layout or for a view that already exists. The ten public
 * view fields give direct access to widgets found in that tree, and mData holds the Bag that a
 * subclass's setData stores. Callers get an instance first and then call setData. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() to the Object-typed overloads,
 * which do the work through ViewDataBinding.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Bag;

public abstract class RawBagProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgUrl;

  @NonNull
  public final TextView layDelete;

  @NonNull
  public final RelativeLayout layQty;

  @NonNull
  public final LinearLayout laySelectQty;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRate;

  @NonNull
  public final TextView txtSoldOut;

  @Bindable
  protected Bag mData;

  /**
   * The subclass looks these views up in the inflated tree and passes them in. Each is assigned
   * once and stays final, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected RawBagProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAdd, ImageView imgMinus, ImageView imgUrl, TextView layDelete,
      RelativeLayout layQty, LinearLayout laySelectQty, TextView txtAmount, TextView txtName,
      TextView txtRate, TextView txtSoldOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.imgMinus = imgMinus;
    this.imgUrl = imgUrl;
    this.layDelete = layDelete;
    this.layQty = layQty;
    this.laySelectQty = laySelectQty;
    this.txtAmount = txtAmount;
    this.txtName = txtName;
    this.txtRate = txtRate;
    this.txtSoldOut = txtSoldOut;
  }

  /**
   * The concrete binding stores the Bag and schedules a rebind. Null is accepted and leads to
   * default values being shown.
   */
  public abstract void setData(@Nullable Bag data);

  @Nullable
  public Bag getData() {
    return mData;
  }

  @NonNull
  public static RawBagProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so whatever DataBindingComponent is set through DataBindingUtil
    // applies. When attachToRoot is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RawBagProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.raw_bag_product_item and returns the binding for its root
    // view.
    return ViewDataBinding.<RawBagProductItemBinding>inflateInternal(inflater, R.layout.raw_bag_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawBagProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RawBagProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view detached, so the caller must add the
    // returned root itself.
    return ViewDataBinding.<RawBagProductItemBinding>inflateInternal(inflater, R.layout.raw_bag_product_item, null, false, component);
  }

  @NonNull
  public static RawBagProductItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RawBagProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this view and layout id. The cast assumes the
    // view really came from raw_bag_product_item.
    return (RawBagProductItemBinding)bind(component, view, R.layout.raw_bag_product_item);
  }
}

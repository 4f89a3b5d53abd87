/*
 * Binding for R.layout.fragment_product_bundle_detail that holds its id-bearing views and one
 * bindable BundleItem. setData is abstract, so the concrete subclass decides how the item reaches
 * the views; getData only returns the stored mData. As in the other bindings, every inflate and
 * bind overload ends in ViewDataBinding with this layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.BundleItem;

public abstract class FragmentProductBundleDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddBook;

  @NonNull
  public final TextView bundlePrice;

  @NonNull
  public final LinearLayout layBundleDetail;

  @NonNull
  public final ConstraintLayout layImages;

  @NonNull
  public final ImageView productImg;

  /**
   * This class sets no adapter on recvBundleItem; caller code attaches one.
   */
  @NonNull
  public final RecyclerView recvBundleItem;

  @Bindable
  protected BundleItem mData;

  protected FragmentProductBundleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAddBook, TextView bundlePrice,
      LinearLayout layBundleDetail, ConstraintLayout layImages, ImageView productImg,
      RecyclerView recvBundleItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBook = btnAddBook;
    this.bundlePrice = bundlePrice;
    this.layBundleDetail = layBundleDetail;
    this.layImages = layImages;
    this.productImg = productImg;
    this.recvBundleItem = recvBundleItem;
  }

  /**
   * Abstract, so the concrete subclass handles storing the item and applying it to views; the
   * annotation allows a null item.
   */
  public abstract void setData(@Nullable BundleItem data);

  /**
   * Returns the field as it is, so the result is null before any item is set.
   */
  @Nullable
  public BundleItem getData() {
    return mData;
  }

  @NonNull
  public static FragmentProductBundleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductBundleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; if attachToRoot is true, the tree is also added to root.
    return ViewDataBinding.<FragmentProductBundleDetailBinding>inflateInternal(inflater, R.layout.fragment_product_bundle_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductBundleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductBundleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductBundleDetailBinding>inflateInternal(inflater, R.layout.fragment_product_bundle_detail, null, false, component);
  }

  public static FragmentProductBundleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductBundleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind result for this layout id to this type.
    return (FragmentProductBundleDetailBinding)bind(component, view, R.layout.fragment_product_bundle_detail);
  }
}

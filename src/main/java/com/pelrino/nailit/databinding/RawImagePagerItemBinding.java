/*
 * Declares the typed binding for raw_image_pager_item. It exposes a single ImageView and binds a
 * plain String held in mData rather than a model object. Its static inflate and bind factories all
 * end in the data binding library with that layout id, and the non-deprecated ones fill in the
 * default component. setData is left to the subclass, which must store the string and refresh the
 * image.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public abstract class RawImagePagerItemBinding extends ViewDataBinding {
  /**
   * Null until setData runs; the subclass passes this string, null included, to the image setter
   * on each rebind.
   */
  @Bindable
  protected String mData;

  public final ImageView imgProduct;

  protected RawImagePagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static RawImagePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawImagePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root.
    return ViewDataBinding.<RawImagePagerItemBinding>inflateInternal(inflater, R.layout.raw_image_pager_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawImagePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawImagePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<RawImagePagerItemBinding>inflateInternal(inflater, R.layout.raw_image_pager_item, null, false, component);
  }

  @NonNull
  public static RawImagePagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawImagePagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a raw_image_pager_item layout.
    return (RawImagePagerItemBinding)bind(component, view, R.layout.raw_image_pager_item);
  }
}

/*
 * Declares the typed binding for raw_location_item. It exposes eight views of a location row,
 * namely an address view, a map image, two layouts and four text views, and it holds the bound
 * Location in mData. Its static inflate and bind factories all route to the data binding library
 * with that layout id, and the short forms supply the default component. setData is abstract, so
 * the subclass decides which views the Location fills. Views it leaves alone, such as txtSelect or
 * txtOpeningTime, are still exposed so callers can set them directly.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Location;

public abstract class RawLocationItemBinding extends ViewDataBinding {
  /**
   * Null until setData runs; getData returns the same reference.
   */
  @Bindable
  protected Location mData;

  public final TextView addressNo;

  public final ImageView imgMap;

  public final LinearLayout layAddress;

  public final LinearLayout layMap;

  public final TextView txtFullAddress;

  public final TextView txtOpeningTime;

  public final TextView txtSelect;

  public final TextView txtTitle;

  /**
   * Every view is final and assigned once here, so each reference stays valid for as long as the
   * binding does.
   */
  protected RawLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressNo, ImageView imgMap, LinearLayout layAddress, LinearLayout layMap,
      TextView txtFullAddress, TextView txtOpeningTime, TextView txtSelect, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressNo = addressNo;
    this.imgMap = imgMap;
    this.layAddress = layAddress;
    this.layMap = layMap;
    this.txtFullAddress = txtFullAddress;
    this.txtOpeningTime = txtOpeningTime;
    this.txtSelect = txtSelect;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable Location data);

  @Nullable
  public Location getData() {
    return mData;
  }

  @NonNull
  public static RawLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root receives the inflated row.
    return ViewDataBinding.<RawLocationItemBinding>inflateInternal(inflater, R.layout.raw_location_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<RawLocationItemBinding>inflateInternal(inflater, R.layout.raw_location_item, null, false, component);
  }

  @NonNull
  public static RawLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a raw_location_item layout for this cast to hold.
    return (RawLocationItemBinding)bind(component, view, R.layout.raw_location_item);
  }
}

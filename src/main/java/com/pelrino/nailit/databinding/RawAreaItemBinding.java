/*
 * Declares the typed binding for the raw_area_item layout: it exposes the root LinearLayout as
 * layArea and holds the Area that the row shows. Every inflate and bind overload ends in the data
 * binding library, which builds the concrete subclass for this layout id; the overloads without a
 * component argument pass the default component. Callers hand in the item through setData, which
 * the subclass implements so that the value is stored, marked dirty and scheduled for a rebind.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Area;

public abstract class RawAreaItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layArea;

  /**
   * Current Area. It is null until setData runs, and the subclass reads it back when it rebinds
   * the name.
   */
  @Bindable
  protected Area mData;

  protected RawAreaItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layArea = layArea;
  }

  /**
   * The subclass implements this so that storing the value also sets a dirty bit and requests a
   * rebind; assigning mData directly would not update the view.
   */
  public abstract void setData(@Nullable Area data);

  @Nullable
  public Area getData() {
    return mData;
  }

  @NonNull
  public static RawAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. A non-null root also supplies the
    // layout params.
    return ViewDataBinding.<RawAreaItemBinding>inflateInternal(inflater, R.layout.raw_area_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout params.
    return ViewDataBinding.<RawAreaItemBinding>inflateInternal(inflater, R.layout.raw_area_item, null, false, component);
  }

  @NonNull
  public static RawAreaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawAreaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from raw_area_item instead of inflating a new one.
    return (RawAreaItemBinding)bind(component, view, R.layout.raw_area_item);
  }
}

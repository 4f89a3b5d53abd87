/*
 * Binds the fragment_location layout to one nullable Location value held in mData. The static
 * inflate and bind factories create an instance, either by inflating the layout or by wrapping a
 * view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated sibling. The concrete subclass implements
 * setData, which stores the value and schedules a rebind. getData only reads mData back, so it
 * returns whatever was last set, or null before any call.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Location;

public abstract class FragmentLocationBinding extends ViewDataBinding {
  @Bindable
  protected Location mData;

  protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this. Null is accepted and makes the next binding pass clear the bound
   * texts.
   */
  public abstract void setData(@Nullable Location data);

  @Nullable
  public Location getData() {
    // There is no lock here, so a read on another thread can miss a value just set.
    return mData;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with no custom binding adapters this is the usual entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_location through the data binding runtime. Parent and
    // attachToRoot follow LayoutInflater's meaning, and the runtime returns the concrete
    // implementation cast to this type.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the returned root
    // is not added to any ViewGroup.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_location layout, because the runtime picks
    // the binding class from this layout id.
    return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
  }
}

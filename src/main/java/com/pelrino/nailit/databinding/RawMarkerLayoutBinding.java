/*
 * Declares the typed binding for raw_marker_layout. It exposes the root RelativeLayout and a
 * CircleImageView from the de.hdodenhof circleimageview library. There is no bound variable, so
 * the binding only gives typed access to those two views. Its static inflate and bind factories
 * route to the data binding library with that layout id, and the short forms supply the default
 * component.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RawMarkerLayoutBinding extends ViewDataBinding {
  public final RelativeLayout customMarkerView;

  public final CircleImageView userDp;

  /**
   * Both views are final, so callers can hold these references for the binding's lifetime.
   */
  protected RawMarkerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout customMarkerView, CircleImageView userDp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customMarkerView = customMarkerView;
    this.userDp = userDp;
  }

  @NonNull
  public static RawMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the marker layout is added to root.
    return ViewDataBinding.<RawMarkerLayoutBinding>inflateInternal(inflater, R.layout.raw_marker_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RawMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, so the caller must place customMarkerView itself.
    return ViewDataBinding.<RawMarkerLayoutBinding>inflateInternal(inflater, R.layout.raw_marker_layout, null, false, component);
  }

  @NonNull
  public static RawMarkerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawMarkerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a raw_marker_layout layout.
    return (RawMarkerLayoutBinding)bind(component, view, R.layout.raw_marker_layout);
  }
}

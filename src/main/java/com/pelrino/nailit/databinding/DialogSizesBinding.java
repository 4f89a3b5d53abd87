/*
 * Defines the typed handle for the sizes dialog layout, exposing its cancel image and list, plus
 * static ways to create it. The plain inflate and bind calls supply the default binding component.
 * They delegate to deprecated overloads that take the component as Object. Those overloads inflate
 * the dialog_sizes resource through inflateInternal, or attach to an existing view through bind.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrino.nailit.R;

public abstract class DialogSizesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RecyclerView recvSizes;

  /**
   * The two views arrive already cast by the implementing subclass, which finds them in its
   * bindings array.
   */
  protected DialogSizesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCancel, RecyclerView recvSizes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.recvSizes = recvSizes;
  }

  @NonNull
  public static DialogSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated tree to root, while false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSizesBinding>inflateInternal(inflater, R.layout.dialog_sizes, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSizesBinding>inflateInternal(inflater, R.layout.dialog_sizes, null, false, component);
  }

  @NonNull
  public static DialogSizesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSizesBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSizesBinding)bind(component, view, R.layout.dialog_sizes);
  }
}

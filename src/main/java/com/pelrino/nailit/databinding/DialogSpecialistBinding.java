/*
 * Declares the typed handle for the specialist dialog layout, holding its cancel and specialist
 * images and a bindable Staff reference. The subclass supplies setData, which stores the Staff and
 * schedules the bound texts to refresh. getData returns whatever was last stored, or null before
 * any call. Static inflate and bind overloads fill in the default component and defer to
 * inflateInternal or bind for the dialog_specialist layout.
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
import com.pelrino.nailit.model.Staff;

public abstract class DialogSpecialistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgSpecialist;

  /**
   * Written through the subclass's setData. A null value leaves the bound name and description
   * texts empty.
   */
  @Bindable
  protected Staff mData;

  protected DialogSpecialistBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCancel, ImageView imgSpecialist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.imgSpecialist = imgSpecialist;
  }

  public abstract void setData(@Nullable Staff data);

  @Nullable
  public Staff getData() {
    return mData;
  }

  @NonNull
  public static DialogSpecialistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpecialistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the dialog_specialist resource. When attachToRoot is true,
    // the new tree is added to root.
    return ViewDataBinding.<DialogSpecialistBinding>inflateInternal(inflater, R.layout.dialog_specialist, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpecialistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpecialistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSpecialistBinding>inflateInternal(inflater, R.layout.dialog_specialist, null, false, component);
  }

  @NonNull
  public static DialogSpecialistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpecialistBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSpecialistBinding)bind(component, view, R.layout.dialog_specialist);
  }
}

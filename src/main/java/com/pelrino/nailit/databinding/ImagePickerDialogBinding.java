/*
 * Gives typed access to the image picker dialog layout's camera, cancel and gallery TextViews. The
 * factories inflate R.layout.image_picker_dialog or bind an existing view through ViewDataBinding,
 * using the generic inflateInternal call or a cast to get this type. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public abstract class ImagePickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtGallery;

  /**
   * The TextViews arrive in the order camera, cancel, gallery, so the subclass must pass its slots
   * in that order.
   */
  protected ImagePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtCamera, TextView txtCancel, TextView txtGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCamera = txtCamera;
    this.txtCancel = txtCancel;
    this.txtGallery = txtGallery;
  }

  /**
   * root lends layout parameters; the view joins it only when attachToRoot is true.
   */
  @NonNull
  public static ImagePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImagePickerDialogBinding>inflateInternal(inflater, R.layout.image_picker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ImagePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must attach the returned root view itself.
    return ViewDataBinding.<ImagePickerDialogBinding>inflateInternal(inflater, R.layout.image_picker_dialog, null, false, component);
  }

  @NonNull
  public static ImagePickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated image_picker_dialog layout.
    return (ImagePickerDialogBinding)bind(component, view, R.layout.image_picker_dialog);
  }
}

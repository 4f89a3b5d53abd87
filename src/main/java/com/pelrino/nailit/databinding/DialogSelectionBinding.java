/*
 * Declares the binding for the dialog_selection layout, holding an EditText, a cancel ImageView, a
 * search LinearLayout, a RecyclerView and a no-data TextView. It has no bindable variable, so
 * there is no setData or getData. Every static inflate and bind overload resolves to
 * R.layout.dialog_selection, and the component-less ones supply DataBindingUtil's default
 * component.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrino.nailit.R;

public abstract class DialogSelectionBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout laySearch;

  @NonNull
  public final RecyclerView recvSelection;

  @NonNull
  public final TextView txtNoData;

  /**
   * Fields are assigned once here in parameter order and never reassigned, so subclasses must pass
   * views in exactly this order.
   */
  protected DialogSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, ImageView imgCancel, LinearLayout laySearch,
      RecyclerView recvSelection, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.imgCancel = imgCancel;
    this.laySearch = laySearch;
    this.recvSelection = recvSelection;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the result is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // result.
    return ViewDataBinding.<DialogSelectionBinding>inflateInternal(inflater, R.layout.dialog_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<DialogSelectionBinding>inflateInternal(inflater, R.layout.dialog_selection, null, false, component);
  }

  public static DialogSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_selection layout for the cast to this type to hold.
    return (DialogSelectionBinding)bind(component, view, R.layout.dialog_selection);
  }
}

/*
 * Declares the typed handle for the range selection dialog layout, which holds one list view, and
 * offers static factories to obtain it. Each inflate overload without a component passes the
 * default component to its deprecated twin. That twin inflates the layout resource through
 * inflateInternal. The bind pair does the same for a view that is already inflated, and casts the
 * result.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrino.nailit.R;

public abstract class DialogSelectionRangeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recvSeletion;

  /**
   * The local field count passes through to the superclass. The single view reference is final, so
   * it is fixed at construction.
   */
  protected DialogSelectionRangeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recvSeletion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recvSeletion = recvSeletion;
  }

  @NonNull
  public static DialogSelectionRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectionRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectionRangeBinding>inflateInternal(inflater, R.layout.dialog_selection_range, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectionRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectionRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<DialogSelectionRangeBinding>inflateInternal(inflater, R.layout.dialog_selection_range, null, false, component);
  }

  @NonNull
  public static DialogSelectionRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectionRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on a view that is already inflated, rather than
    // inflating a new tree.
    return (DialogSelectionRangeBinding)bind(component, view, R.layout.dialog_selection_range);
  }
}

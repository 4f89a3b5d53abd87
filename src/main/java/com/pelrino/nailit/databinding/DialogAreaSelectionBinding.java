/*
 * Declares the binding for the dialog_area_selection layout. It holds a search EditText inside a
 * LinearLayout, a RecyclerView and a no-data TextView, plus a bindable Area. Every static inflate
 * and bind overload resolves to R.layout.dialog_area_selection, and the component-less ones fill
 * in DataBindingUtil's default component. The subclass supplies the views and implements setData,
 * and getData returns the stored Area or null.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Area;

public abstract class DialogAreaSelectionBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout laySearch;

  @NonNull
  public final RecyclerView recvSeletion;

  @NonNull
  public final TextView txtNoData;

  /**
   * Written only by the subclass's setData, so it is null until an Area is set.
   */
  @Bindable
  protected Area mData;

  protected DialogAreaSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, LinearLayout laySearch, RecyclerView recvSeletion, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.laySearch = laySearch;
    this.recvSeletion = recvSeletion;
    this.txtNoData = txtNoData;
  }

  /**
   * Implementations store the Area; callers read it back through getData.
   */
  public abstract void setData(@Nullable Area data);

  @Nullable
  public Area getData() {
    return mData;
  }

  @NonNull
  public static DialogAreaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAreaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller attaches the
    // result.
    return ViewDataBinding.<DialogAreaSelectionBinding>inflateInternal(inflater, R.layout.dialog_area_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAreaSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAreaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must place getRoot() in a hierarchy.
    return ViewDataBinding.<DialogAreaSelectionBinding>inflateInternal(inflater, R.layout.dialog_area_selection, null, false, component);
  }

  public static DialogAreaSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAreaSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_area_selection layout for the cast to this type to
    // hold.
    return (DialogAreaSelectionBinding)bind(component, view, R.layout.dialog_area_selection);
  }
}

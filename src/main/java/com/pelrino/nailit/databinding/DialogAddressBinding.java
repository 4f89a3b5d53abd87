/*
 * Declares the binding holder for the dialog_address layout. It holds final references to two
 * LinearLayouts and three TextViews, plus one bindable Location. Every static inflate and bind
 * overload ends in the data binding library's inflateInternal or bind for R.layout.dialog_address.
 * The subclass supplies the views through the protected constructor and implements setData, and
 * getData returns the stored Location.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Location;

public abstract class DialogAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layNumber;

  @NonNull
  public final LinearLayout laySearch;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtSite;

  @Bindable
  protected Location mData;

  protected DialogAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layNumber, LinearLayout laySearch, TextView txtAddress, TextView txtNumber,
      TextView txtSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layNumber = layNumber;
    this.laySearch = laySearch;
    this.txtAddress = txtAddress;
    this.txtNumber = txtNumber;
    this.txtSite = txtSite;
  }

  /**
   * The implementation stores the Location and requests a rebind that copies its name and address
   * into text views.
   */
  public abstract void setData(@Nullable Location data);

  @Nullable
  public Location getData() {
    return mData;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogAddressBinding>inflateInternal(inflater, R.layout.dialog_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<DialogAddressBinding>inflateInternal(inflater, R.layout.dialog_address, null, false, component);
  }

  public static DialogAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_address layout for the cast to this type to hold.
    return (DialogAddressBinding)bind(component, view, R.layout.dialog_address);
  }
}

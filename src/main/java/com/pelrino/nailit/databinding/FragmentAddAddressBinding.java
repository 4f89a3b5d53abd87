/*
 * Declares the typed handle for the add-address fragment layout: five address EditTexts, a
 * TextView, and a bindable Address that the subclass fills through setData. getData returns the
 * last stored Address, which may be null. Static factories inflate the fragment_add_address
 * resource or bind an existing view. The overloads without a component pass the default component
 * to the deprecated ones, which call inflateInternal or bind and cast the result.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Address;

public abstract class FragmentAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressName;

  @NonNull
  public final EditText area;

  @NonNull
  public final EditText edtBlock;

  @NonNull
  public final EditText edtHouse;

  @NonNull
  public final EditText edtStreet;

  @NonNull
  public final TextView txtAdd;

  /**
   * Shared with the subclass's text watchers, which write edits back into this object. The fields
   * and the Address therefore stay in step only while this reference is non-null.
   */
  @Bindable
  protected Address mData;

  /**
   * The view parameters come in name order rather than layout order. The subclass maps each one to
   * its own slot in the bindings array.
   */
  protected FragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressName, EditText area, EditText edtBlock, EditText edtHouse, EditText edtStreet,
      TextView txtAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressName = addressName;
    this.area = area;
    this.edtBlock = edtBlock;
    this.edtHouse = edtHouse;
    this.edtStreet = edtStreet;
    this.txtAdd = txtAdd;
  }

  public abstract void setData(@Nullable Address data);

  @Nullable
  public Address getData() {
    return mData;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the tree to root, while false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no container layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, null, false, component);
  }

  @NonNull
  public static FragmentAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddAddressBinding)bind(component, view, R.layout.fragment_add_address);
  }
}

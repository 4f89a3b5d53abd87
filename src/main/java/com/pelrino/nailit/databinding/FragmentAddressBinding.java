/*
 * Gives typed access to the views of the fragment_address layout: one RecyclerView and two
 * TextViews. A caller gets an instance from one of the static inflate or bind methods, each of
 * which hands R.layout.fragment_address to a ViewDataBinding library call, and then reads the
 * public final fields instead of looking views up by id. The fields are set once, by the protected
 * constructor, which the concrete subclass calls with views it has already located in the inflated
 * tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelrino.nailit.R;

public abstract class FragmentAddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recvAddress;

  @NonNull
  public final TextView txtAddAddress;

  @NonNull
  public final TextView txtNoData;

  /**
   * Arguments are stored in parameter order, so a caller that passes the two TextViews the other
   * way round still compiles, but txtAddAddress and txtNoData then point at each other's view.
   */
  protected FragmentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recvAddress, TextView txtAddAddress, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recvAddress = recvAddress;
    this.txtAddAddress = txtAddAddress;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the DataBindingUtil default component; with attachToRoot true the new tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, null, false, component);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, which is expected to be the root of fragment_address.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressBinding)bind(component, view, R.layout.fragment_address);
  }
}

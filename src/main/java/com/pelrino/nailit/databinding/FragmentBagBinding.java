package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrino.nailit.R;

public abstract class FragmentBagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layCheckOut;

  @NonNull
  public final RecyclerView recvProducts;

  @NonNull
  public final TextView txtCheckOut;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtTotalAmount;

  /**
   * Three of the five parameters are TextViews, so a mix-up among txtCheckOut, txtNoData and
   * txtTotalAmount would compile and bind the wrong views.
   */
  protected FragmentBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layCheckOut, RecyclerView recvProducts, TextView txtCheckOut, TextView txtNoData,
      TextView txtTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layCheckOut = layCheckOut;
    this.recvProducts = recvProducts;
    this.txtCheckOut = txtCheckOut;
    this.txtNoData = txtNoData;
    this.txtTotalAmount = txtTotalAmount;
  }

  @NonNull
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated tree.
    return ViewDataBinding.<FragmentBagBinding>inflateInternal(inflater, R.layout.fragment_bag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, inflated with no parent container.
    return ViewDataBinding.<FragmentBagBinding>inflateInternal(inflater, R.layout.fragment_bag, null, false, component);
  }

  @NonNull
  public static FragmentBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library method returns the base ViewDataBinding type.
    return (FragmentBagBinding)bind(component, view, R.layout.fragment_bag);
  }
}

/*
 * Binding for R.layout.fragment_payment_web_view that exposes its single WebView as
 * paymentWebview. The inflate overloads go through ViewDataBinding.inflateInternal and the bind
 * overloads through ViewDataBinding.bind, each with that layout id. The concrete subclass passes
 * the WebView it finds to the protected constructor.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public abstract class FragmentPaymentWebViewBinding extends ViewDataBinding {
  /**
   * Set once at construction. No settings or URL are applied to it here.
   */
  @NonNull
  public final WebView paymentWebview;

  /**
   * The subclass passes 0 for _localFieldCount.
   */
  protected FragmentPaymentWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView paymentWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentWebview = paymentWebview;
  }

  @NonNull
  public static FragmentPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; if attachToRoot is true, the tree is also added to root.
    return ViewDataBinding.<FragmentPaymentWebViewBinding>inflateInternal(inflater, R.layout.fragment_payment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the view is returned unattached.
    return ViewDataBinding.<FragmentPaymentWebViewBinding>inflateInternal(inflater, R.layout.fragment_payment_web_view, null, false, component);
  }

  public static FragmentPaymentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result for the web-view layout to this type.
    return (FragmentPaymentWebViewBinding)bind(component, view, R.layout.fragment_payment_web_view);
  }
}

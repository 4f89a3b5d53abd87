/*
 * Declares the view references for the corporate-event layout (six text inputs, an image view, a
 * text view and a ViewPager) and the static entry points that produce an instance. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_corporate_event. Each
 * bind overload ends in the library's bind with the same layout id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is
 * given, so the caller decides which view lands in which field.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelrino.nailit.R;

public abstract class FragmentCorporateEventBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtCompanyName;

  @NonNull
  public final EditText edtDesc;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView txtEvent;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes straight to the superclass, which sizes its table of observed fields
   * with it.
   */
  protected FragmentCorporateEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtAddress, EditText edtCompanyName, EditText edtDesc,
      EditText edtEmail, EditText edtMobileNo, EditText edtName, ImageView productImg,
      TextView txtEvent, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAddress = edtAddress;
    this.edtCompanyName = edtCompanyName;
    this.edtDesc = edtDesc;
    this.edtEmail = edtEmail;
    this.edtMobileNo = edtMobileNo;
    this.edtName = edtName;
    this.productImg = productImg;
    this.txtEvent = txtEvent;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCorporateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCorporateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCorporateEventBinding>inflateInternal(inflater, R.layout.fragment_corporate_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCorporateEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCorporateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent and is not added to any view group, so the caller must attach it.
    return ViewDataBinding.<FragmentCorporateEventBinding>inflateInternal(inflater, R.layout.fragment_corporate_event, null, false, component);
  }

  @NonNull
  public static FragmentCorporateEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCorporateEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_corporate_event, so that the
    // library maps it to this binding type.
    return (FragmentCorporateEventBinding)bind(component, view, R.layout.fragment_corporate_event);
  }
}

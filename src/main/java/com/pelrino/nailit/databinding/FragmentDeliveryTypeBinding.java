/*
 * Holds the TabLayout and ViewPager2 references of the delivery-type layout and offers static
 * inflate and bind entry points that all resolve to R.layout.fragment_delivery_type. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take the component as Object. Those overloads call ViewDataBinding.inflateInternal or bind.
 * The fields are final and set once in the constructor.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelrino.nailit.R;

public abstract class FragmentDeliveryTypeBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 tabsViewpager;

  /**
   * Both views come from the subclass, which finds them in the inflated layout before it calls
   * this constructor.
   */
  protected FragmentDeliveryTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 tabsViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tabsViewpager = tabsViewpager;
  }

  @NonNull
  public static FragmentDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<FragmentDeliveryTypeBinding>inflateInternal(inflater, R.layout.fragment_delivery_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryTypeBinding>inflateInternal(inflater, R.layout.fragment_delivery_type, null, false, component);
  }

  @NonNull
  public static FragmentDeliveryTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDeliveryTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a fragment_delivery_type layout, because
    // the result is cast to this type.
    return (FragmentDeliveryTypeBinding)bind(component, view, R.layout.fragment_delivery_type);
  }
}

/*
 * Declares the typed binding for the time slot row layout: a LinearLayout holding a TextView, plus
 * a bindable TimeSlot. Each inflate overload and each bind overload ends in a framework call with
 * the raw_time_slot_item layout. The overloads without a component argument pass DataBindingUtil's
 * default component. setData is abstract, and the subclass decides how the stored TimeSlot reaches
 * the views.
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
import com.pelrino.nailit.model.TimeSlot;

public abstract class RawTimeSlotItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layTime;

  @NonNull
  public final TextView txtSlot;

  /**
   * Holds the TimeSlot set through setData and returned by getData; it stays null until one is
   * set.
   */
  @Bindable
  protected TimeSlot mData;

  protected RawTimeSlotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layTime, TextView txtSlot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layTime = layTime;
    this.txtSlot = txtSlot;
  }

  /**
   * Subclasses must store the value and schedule a rebind so the row shows it.
   */
  public abstract void setData(@Nullable TimeSlot data);

  @Nullable
  public TimeSlot getData() {
    return mData;
  }

  @NonNull
  public static RawTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RawTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the time slot layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<RawTimeSlotItemBinding>inflateInternal(inflater, R.layout.raw_time_slot_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RawTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false gives a detached view with no layout params from a
    // parent.
    return ViewDataBinding.<RawTimeSlotItemBinding>inflateInternal(inflater, R.layout.raw_time_slot_item, null, false, component);
  }

  @NonNull
  public static RawTimeSlotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RawTimeSlotItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from the time slot
    // layout.
    return (RawTimeSlotItemBinding)bind(component, view, R.layout.raw_time_slot_item);
  }
}

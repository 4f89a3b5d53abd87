package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelrino.nailit.R;
import noman.weekcalendar.WeekCalendar;

public abstract class FragmentBookingBinding extends ViewDataBinding {
  /**
   * This field is typed as a TextView, so only TextView methods are available on it here.
   */
  @NonNull
  public final TextView btnBookAppointment;

  @NonNull
  public final ImageView imgEditLocation;

  @NonNull
  public final LinearLayout layAvailableSlots;

  @NonNull
  public final LinearLayout layLocationAddress;

  @NonNull
  public final TabLayout layMainTab;

  @NonNull
  public final LinearLayout layPlzSelectLocation;

  @NonNull
  public final LinearLayout laySelectPackageService;

  @NonNull
  public final LinearLayout laySelectService;

  @NonNull
  public final RecyclerView recvSelectedServices;

  @NonNull
  public final RecyclerView recvTimeSlots;

  @NonNull
  public final TextView txtFullAddress;

  @NonNull
  public final TextView txtLocationAddress;

  @NonNull
  public final TextView txtLocationName;

  @NonNull
  public final TextView txtPackageServices;

  @NonNull
  public final TextView txtSelectService;

  @NonNull
  public final TextView txtSlotAvailability;

  /**
   * The view with this id in the layout has to be a WeekCalendar, or the cast in the subclass
   * fails.
   */
  @NonNull
  public final WeekCalendar weekCalendar;

  /**
   * Parameters follow field order. Seven are TextViews and five are LinearLayouts, so swapping two
   * of the same type compiles but leaves fields pointing at the wrong views.
   */
  protected FragmentBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBookAppointment, ImageView imgEditLocation, LinearLayout layAvailableSlots,
      LinearLayout layLocationAddress, TabLayout layMainTab, LinearLayout layPlzSelectLocation,
      LinearLayout laySelectPackageService, LinearLayout laySelectService,
      RecyclerView recvSelectedServices, RecyclerView recvTimeSlots, TextView txtFullAddress,
      TextView txtLocationAddress, TextView txtLocationName, TextView txtPackageServices,
      TextView txtSelectService, TextView txtSlotAvailability, WeekCalendar weekCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookAppointment = btnBookAppointment;
    this.imgEditLocation = imgEditLocation;
    this.layAvailableSlots = layAvailableSlots;
    this.layLocationAddress = layLocationAddress;
    this.layMainTab = layMainTab;
    this.layPlzSelectLocation = layPlzSelectLocation;
    this.laySelectPackageService = laySelectPackageService;
    this.laySelectService = laySelectService;
    this.recvSelectedServices = recvSelectedServices;
    this.recvTimeSlots = recvTimeSlots;
    this.txtFullAddress = txtFullAddress;
    this.txtLocationAddress = txtLocationAddress;
    this.txtLocationName = txtLocationName;
    this.txtPackageServices = txtPackageServices;
    this.txtSelectService = txtSelectService;
    this.txtSlotAvailability = txtSlotAvailability;
    this.weekCalendar = weekCalendar;
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root when attachToRoot is true; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingBinding>inflateInternal(inflater, R.layout.fragment_booking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent container, so the returned root is detached.
    return ViewDataBinding.<FragmentBookingBinding>inflateInternal(inflater, R.layout.fragment_booking, null, false, component);
  }

  @NonNull
  public static FragmentBookingBinding bind(@NonNull View view) {
    // For a view that is already inflated and whose layout is fragment_booking.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the library's general binding type.
    return (FragmentBookingBinding)bind(component, view, R.layout.fragment_booking);
  }
}

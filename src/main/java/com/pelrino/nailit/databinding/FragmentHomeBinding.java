/*
 * Gives typed access to the home screen's views: a profile image, welcome text, search field and
 * search icon. These are followed by sections for services, products, brands, specialists, home
 * services, promotions and gift vouchers, each a LinearLayout container paired with a
 * RecyclerView. Four of those sections (services, products, brands and home services) also expose
 * a see-all LinearLayout. The constructor stores the views in the order the subclass passes them.
 * The static inflate and bind overloads all resolve to R.layout.fragment_home and pass
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrino.nailit.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHomeSearch;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout layBrands;

  @NonNull
  public final LinearLayout layBrandsSeeAll;

  @NonNull
  public final LinearLayout layGiftVouchers;

  @NonNull
  public final LinearLayout layHomeServiceSeeAll;

  @NonNull
  public final LinearLayout layHomeServices;

  @NonNull
  public final LinearLayout layProductSeeAll;

  @NonNull
  public final LinearLayout layProducts;

  @NonNull
  public final LinearLayout layPromotions;

  @NonNull
  public final LinearLayout layServiceSeeAll;

  @NonNull
  public final LinearLayout layServices;

  @NonNull
  public final LinearLayout laySpecialist;

  /**
   * No adapter or layout manager is set on these RecyclerViews in this class; the code using the
   * binding must supply them.
   */
  @NonNull
  public final RecyclerView recvBrands;

  @NonNull
  public final RecyclerView recvGiftVouchers;

  @NonNull
  public final RecyclerView recvHomeServices;

  @NonNull
  public final RecyclerView recvProducts;

  @NonNull
  public final RecyclerView recvPromotions;

  @NonNull
  public final RecyclerView recvServices;

  @NonNull
  public final RecyclerView recvSpecialist;

  /**
   * Typed as an EditText rather than a TextView, so it accepts search input.
   */
  @NonNull
  public final EditText txtSearch;

  @NonNull
  public final TextView txtWelcomeUser;

  /**
   * Twenty-two views follow the local field count, in alphabetical field order. The subclass must
   * pass them in exactly this order, because neighbouring parameters share types and a swap would
   * still compile.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHomeSearch, ImageView imgProfile, LinearLayout layBrands,
      LinearLayout layBrandsSeeAll, LinearLayout layGiftVouchers, LinearLayout layHomeServiceSeeAll,
      LinearLayout layHomeServices, LinearLayout layProductSeeAll, LinearLayout layProducts,
      LinearLayout layPromotions, LinearLayout layServiceSeeAll, LinearLayout layServices,
      LinearLayout laySpecialist, RecyclerView recvBrands, RecyclerView recvGiftVouchers,
      RecyclerView recvHomeServices, RecyclerView recvProducts, RecyclerView recvPromotions,
      RecyclerView recvServices, RecyclerView recvSpecialist, EditText txtSearch,
      TextView txtWelcomeUser) {
    // The local field count sizes the superclass's table of observed fields; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHomeSearch = imgHomeSearch;
    this.imgProfile = imgProfile;
    this.layBrands = layBrands;
    this.layBrandsSeeAll = layBrandsSeeAll;
    this.layGiftVouchers = layGiftVouchers;
    this.layHomeServiceSeeAll = layHomeServiceSeeAll;
    this.layHomeServices = layHomeServices;
    this.layProductSeeAll = layProductSeeAll;
    this.layProducts = layProducts;
    this.layPromotions = layPromotions;
    this.layServiceSeeAll = layServiceSeeAll;
    this.layServices = layServices;
    this.laySpecialist = laySpecialist;
    this.recvBrands = recvBrands;
    this.recvGiftVouchers = recvGiftVouchers;
    this.recvHomeServices = recvHomeServices;
    this.recvProducts = recvProducts;
    this.recvPromotions = recvPromotions;
    this.recvServices = recvServices;
    this.recvSpecialist = recvSpecialist;
    this.txtSearch = txtSearch;
    this.txtWelcomeUser = txtWelcomeUser;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and returns the binding the library creates
    // for that layout.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no parent
    // layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_home layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

/*
 * Holds the product detail screen's widgets as final fields plus one bindable Product, and offers
 * static inflate and bind factories that return a binding for R.layout.fragment_product_detail.
 * Every factory ends in ViewDataBinding, either inflating the layout or attaching to an existing
 * view, and the overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Writing a product into the views is left to the subclass's setData; this class keeps the value
 * in mData and returns it from getData.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Product;

/**
 * Binding for R.layout.fragment_product_detail with a Product as its data variable; the view fields
 * are set once in the constructor.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddBook;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtOccasion;

  @NonNull
  public final EditText edtRecvAddress;

  @NonNull
  public final EditText edtSendVoucher;

  @NonNull
  public final ImageView imgFavourite;

  @NonNull
  public final LinearLayout layAddress;

  @NonNull
  public final LinearLayout layDescription;

  @NonNull
  public final LinearLayout layServiceTime;

  @NonNull
  public final LinearLayout laySizes;

  @NonNull
  public final LinearLayout llVoucherDetails;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RecyclerView recvSizes;

  @NonNull
  public final TextView tvProductLeft;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView txtDeliveryService;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtOldPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected Product mData;

  /**
   * The view arguments are matched purely by position, so the subclass must pass its looked-up
   * views in exactly this order; _localFieldCount goes to ViewDataBinding to size its table of
   * observed fields.
   */
  protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddBook,
      EditText edtAmount,
      EditText edtEmail,
      EditText edtFullName,
      EditText edtMobileNo,
      EditText edtOccasion,
      EditText edtRecvAddress,
      EditText edtSendVoucher,
      ImageView imgFavourite,
      LinearLayout layAddress,
      LinearLayout layDescription,
      LinearLayout layServiceTime,
      LinearLayout laySizes,
      LinearLayout llVoucherDetails,
      ImageView productImg,
      RadioGroup radioGroup1,
      RecyclerView recvSizes,
      TextView tvProductLeft,
      TextView tvSoldOut,
      TextView txtDeliveryService,
      TextView txtDuration,
      TextView txtOldPrice,
      TextView txtPrice,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBook = btnAddBook;
    this.edtAmount = edtAmount;
    this.edtEmail = edtEmail;
    this.edtFullName = edtFullName;
    this.edtMobileNo = edtMobileNo;
    this.edtOccasion = edtOccasion;
    this.edtRecvAddress = edtRecvAddress;
    this.edtSendVoucher = edtSendVoucher;
    this.imgFavourite = imgFavourite;
    this.layAddress = layAddress;
    this.layDescription = layDescription;
    this.layServiceTime = layServiceTime;
    this.laySizes = laySizes;
    this.llVoucherDetails = llVoucherDetails;
    this.productImg = productImg;
    this.radioGroup1 = radioGroup1;
    this.recvSizes = recvSizes;
    this.tvProductLeft = tvProductLeft;
    this.tvSoldOut = tvSoldOut;
    this.txtDeliveryService = txtDeliveryService;
    this.txtDuration = txtDuration;
    this.txtOldPrice = txtOldPrice;
    this.txtPrice = txtPrice;
    this.viewPager = viewPager;
  }

  /**
   * Accepts null; the subclass then binds default values, for example hiding txtOldPrice because
   * the offer flag stays false.
   */
  public abstract void setData(@Nullable Product data);

  @Nullable
  public Product getData() {
    // Returns the stored reference as is, null before any setData.
    return mData;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the registered default component, which is null
    // when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_product_detail under root; with attachToRoot
    // false, root only supplies layout parameters and the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no parent layout parameters
    // until the caller adds it.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is R.layout.fragment_product_detail, the id passed here.
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}

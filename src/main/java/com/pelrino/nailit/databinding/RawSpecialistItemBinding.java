/*
 * Holds the profile image and name views of the raw_specialist_item layout and a bindable Product,
 * with static factories that inflate or bind that layout. The overloads without a binding
 * component pass the default component from DataBindingUtil, and the others give the layout
 * resource to ViewDataBinding. The concrete subclass fills the two views from the product.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Product;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RawSpecialistItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView txtName;

  /**
   * Null until setData runs, and getData returns it as stored.
   */
  @Bindable
  protected Product mData;

  /**
   * The image view comes before the name view, and a subclass must pass them in that order.
   */
  protected RawSpecialistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView profileImage, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.txtName = txtName;
  }

  public abstract void setData(@Nullable Product Data);

  @Nullable
  public Product getData() {
    return mData;
  }

  @NonNull
  public static RawSpecialistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RawSpecialistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.raw_specialist_item, null, false, bindingComponent);
  }

  @NonNull
  public static RawSpecialistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RawSpecialistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.raw_specialist_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RawSpecialistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RawSpecialistItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout and casts the result to this class.
    return (RawSpecialistItemBinding)bind(bindingComponent, view, R.layout.raw_specialist_item);
  }
}

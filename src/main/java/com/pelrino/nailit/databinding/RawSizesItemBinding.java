/*
 * Exposes the views of the raw_sizes_item layout and a bindable Sizes value, and offers static
 * factories that inflate or bind that layout. The overloads without a binding component forward
 * the default component from DataBindingUtil, and the others hand the layout resource to
 * ViewDataBinding. The concrete subclass passes the views to the constructor and implements
 * setData.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Sizes;

public abstract class RawSizesItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnRadio;

  @NonNull
  public final RelativeLayout layTime;

  @NonNull
  public final TextView txtOldPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSlot;

  /**
   * Read by getData and by the subclass's binding pass, and null until setData is called.
   */
  @Bindable
  protected Sizes mData;

  /**
   * Views are stored by position, so a subclass must pass them in this parameter order.
   */
  protected RawSizesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnRadio, RelativeLayout layTime, TextView txtOldPrice, TextView txtPrice,
      TextView txtSlot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRadio = btnRadio;
    this.layTime = layTime;
    this.txtOldPrice = txtOldPrice;
    this.txtPrice = txtPrice;
    this.txtSlot = txtSlot;
  }

  public abstract void setData(@Nullable Sizes Data);

  @Nullable
  public Sizes getData() {
    return mData;
  }

  @NonNull
  public static RawSizesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the root view for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RawSizesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.raw_sizes_item, null, false, bindingComponent);
  }

  @NonNull
  public static RawSizesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RawSizesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.raw_sizes_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RawSizesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RawSizesItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout and casts the result to this class.
    return (RawSizesItemBinding)bind(bindingComponent, view, R.layout.raw_sizes_item);
  }
}

/*
 * Wraps a view tree inflated from raw_selection_item, exposing txtName and txtPrice as final
 * fields and holding the Product for that row. Instances come from the inflate overloads, with or
 * without a parent, or from bind on a view already inflated from that layout. The overloads
 * without a component forward the default one. The subclass's setData stores the Product, and
 * getData returns the last one set, or null if none.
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

public abstract class RawSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @Bindable
  protected Product mData;

  protected RawSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtName, TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtName = txtName;
    this.txtPrice = txtPrice;
  }

  public abstract void setData(@Nullable Product data);

  @Nullable
  public Product getData() {
    return mData;
  }

  @NonNull
  public static RawSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RawSelectionItemBinding>inflateInternal(inflater, R.layout.raw_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row is created detached, with no parent layout params.
    return ViewDataBinding.<RawSelectionItemBinding>inflateInternal(inflater, R.layout.raw_selection_item, null, false, component);
  }

  public static RawSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view, tying the returned binding to
    // raw_selection_item.
    return (RawSelectionItemBinding)bind(component, view, R.layout.raw_selection_item);
  }
}

/*
 * Exposes the fragment_location_list layout's RecyclerView and TextView as public final fields and
 * binds no data variables. Instances come from the static inflate and bind factories. The
 * overloads without a component pass DataBindingUtil's default component to deprecated
 * counterparts, which call the binding runtime with R.layout.fragment_location_list. The concrete
 * subclass passes both views to the protected constructor, so the fields stay fixed for the
 * binding's life. Any adapter or text must be set on them by the caller.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrino.nailit.R;

public abstract class FragmentLocationListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recvLocation;

  @NonNull
  public final TextView tvPickupNote;

  protected FragmentLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recvLocation, TextView tvPickupNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recvLocation = recvLocation;
    // Assigned once here. Because the fields are final, a new layout requires a new binding
    // instance.
    this.tvPickupNote = tvPickupNote;
  }

  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_location_list through the binding runtime. Parent and attachToRoot follow
    // LayoutInflater's meaning.
    return ViewDataBinding.<FragmentLocationListBinding>inflateInternal(inflater, R.layout.fragment_location_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached and the
    // caller must add it.
    return ViewDataBinding.<FragmentLocationListBinding>inflateInternal(inflater, R.layout.fragment_location_list, null, false, component);
  }

  @NonNull
  public static FragmentLocationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLocationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_location_list, because the runtime picks
    // the binding class from this layout id.
    return (FragmentLocationListBinding)bind(component, view, R.layout.fragment_location_list);
  }
}

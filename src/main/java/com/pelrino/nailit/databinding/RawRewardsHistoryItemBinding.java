/*
 * Wraps a view tree inflated from raw_rewards_history_item, exposing tvPoints and tvTxnType as
 * final fields and holding the PointHistory shown in that row. Instances come from the inflate
 * overloads, which build the views from the layout resource with or without a parent, or from
 * bind, which wraps a view already inflated from that layout. The overloads without a component
 * pass the default one on. The subclass's setData stores the PointHistory, and getData returns it,
 * or null until it is set.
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
import com.pelrino.nailit.model.PointHistory;

public abstract class RawRewardsHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTxnType;

  @Bindable
  protected PointHistory mData;

  /**
   * _localFieldCount is how many observable fields the base class tracks, and the subclass passes
   * zero. The text views arrive already located by the subclass.
   */
  protected RawRewardsHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPoints, TextView tvTxnType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPoints = tvPoints;
    this.tvTxnType = tvTxnType;
  }

  public abstract void setData(@Nullable PointHistory data);

  @Nullable
  public PointHistory getData() {
    return mData;
  }

  @NonNull
  public static RawRewardsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawRewardsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RawRewardsHistoryItemBinding>inflateInternal(inflater, R.layout.raw_rewards_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawRewardsHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawRewardsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<RawRewardsHistoryItemBinding>inflateInternal(inflater, R.layout.raw_rewards_history_item, null, false, component);
  }

  public static RawRewardsHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawRewardsHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RawRewardsHistoryItemBinding)bind(component, view, R.layout.raw_rewards_history_item);
  }
}

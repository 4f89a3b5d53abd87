/*
 * Declares the typed binding for raw_notification_list_item. It exposes eight views of a
 * notification row: a delete image, detail and unread layouts, the outer notify layout, an unread
 * container, and date, short description and title text views. The bound Notification sits in
 * mData, and only a subclass can change it through the abstract setData. Its static inflate and
 * bind factories all reach the data binding library with that layout id; the non-deprecated ones
 * fill in the default component.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.Notification;

public abstract class RawNotificationListItemBinding extends ViewDataBinding {
  /**
   * Null until setData runs; getData hands back this same reference.
   */
  @Bindable
  protected Notification mData;

  public final ImageView imgDelete;

  public final LinearLayout layDetail;

  public final RelativeLayout layNotify;

  public final LinearLayout layUnread;

  public final RelativeLayout relLayUnread;

  public final TextView tvNotDate;

  public final TextView tvNotShortDesc;

  public final TextView tvNotTitle;

  /**
   * Each view is assigned once and is final, so each reference stays valid for the binding's
   * lifetime.
   */
  protected RawNotificationListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDelete, LinearLayout layDetail, RelativeLayout layNotify,
      LinearLayout layUnread, RelativeLayout relLayUnread, TextView tvNotDate,
      TextView tvNotShortDesc, TextView tvNotTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.layDetail = layDetail;
    this.layNotify = layNotify;
    this.layUnread = layUnread;
    this.relLayUnread = relLayUnread;
    this.tvNotDate = tvNotDate;
    this.tvNotShortDesc = tvNotShortDesc;
    this.tvNotTitle = tvNotTitle;
  }

  /**
   * Implementations must store the Notification in mData so that getData sees it.
   */
  public abstract void setData(@Nullable Notification data);

  @Nullable
  public Notification getData() {
    return mData;
  }

  @NonNull
  public static RawNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true root receives the row; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<RawNotificationListItemBinding>inflateInternal(inflater, R.layout.raw_notification_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawNotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view somewhere.
    return ViewDataBinding.<RawNotificationListItemBinding>inflateInternal(inflater, R.layout.raw_notification_list_item, null, false, component);
  }

  @NonNull
  public static RawNotificationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawNotificationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view is the root of a raw_notification_list_item layout.
    return (RawNotificationListItemBinding)bind(component, view, R.layout.raw_notification_list_item);
  }
}

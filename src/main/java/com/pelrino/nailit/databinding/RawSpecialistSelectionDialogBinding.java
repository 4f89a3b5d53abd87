/*
 * Gives typed access to the two RecyclerViews and three TextViews of the
 * raw_specialist_selection_dialog layout, with static factories that inflate or bind it. It
 * declares no bindable variable, so callers fill the lists and texts through the public view
 * fields themselves. The overloads without a binding component forward the default component from
 * DataBindingUtil, and the others pass the layout resource to ViewDataBinding.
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

public abstract class RawSpecialistSelectionDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recvSpecialist;

  @NonNull
  public final RecyclerView recvTimeSlot;

  @NonNull
  public final TextView txtAvailableTimeslot;

  @NonNull
  public final TextView txtChooseSpecialist;

  @NonNull
  public final TextView txtDone;

  /**
   * Fields are set by position, so a subclass must pass both RecyclerViews first and then the
   * three TextViews, in this order.
   */
  protected RawSpecialistSelectionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recvSpecialist, RecyclerView recvTimeSlot,
      TextView txtAvailableTimeslot, TextView txtChooseSpecialist, TextView txtDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recvSpecialist = recvSpecialist;
    this.recvTimeSlot = recvTimeSlot;
    this.txtAvailableTimeslot = txtAvailableTimeslot;
    this.txtChooseSpecialist = txtChooseSpecialist;
    this.txtDone = txtDone;
  }

  @NonNull
  public static RawSpecialistSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RawSpecialistSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.raw_specialist_selection_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static RawSpecialistSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RawSpecialistSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the layout is added to root as part of inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.raw_specialist_selection_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RawSpecialistSelectionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RawSpecialistSelectionDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout and casts the result to this class.
    return (RawSpecialistSelectionDialogBinding)bind(bindingComponent, view, R.layout.raw_specialist_selection_dialog);
  }
}

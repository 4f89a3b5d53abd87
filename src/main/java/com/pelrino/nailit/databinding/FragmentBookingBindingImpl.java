package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class FragmentBookingBindingImpl extends FragmentBookingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot order here is independent of the parent's parameter order; the constructor's casts
    // connect the two.
    sViewsWithIds.put(R.id.lay_main_tab, 1);
    sViewsWithIds.put(R.id.week_calendar, 2);
    sViewsWithIds.put(R.id.txt_slot_availability, 3);
    sViewsWithIds.put(R.id.lay_available_slots, 4);
    sViewsWithIds.put(R.id.recv_time_slots, 5);
    sViewsWithIds.put(R.id.lay_plz_select_location, 6);
    sViewsWithIds.put(R.id.txt_location_address, 7);
    sViewsWithIds.put(R.id.lay_location_address, 8);
    sViewsWithIds.put(R.id.txt_location_name, 9);
    sViewsWithIds.put(R.id.txt_full_address, 10);
    sViewsWithIds.put(R.id.img_edit_location, 11);
    sViewsWithIds.put(R.id.txt_select_service, 12);
    sViewsWithIds.put(R.id.lay_select_service, 13);
    sViewsWithIds.put(R.id.lay_select_package_service, 14);
    sViewsWithIds.put(R.id.txt_package_services, 15);
    sViewsWithIds.put(R.id.recv_selected_services, 16);
    sViewsWithIds.put(R.id.btn_book_appointment, 17);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the root in slot 0 plus the 17 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of the mapping: btnBookAppointment, the first parameter, takes slot 17, layMainTab
    // takes slot 1, and weekCalendar, the last parameter, takes slot 2. A view whose class differs
    // from its cast fails here with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (noman.weekcalendar.WeekCalendar) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Leaves the flags at 0x1 and requests a rebind, so a first executeBindings pass is pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the field's initial all-bits value with 0x1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Any id, known or not, is reported as set, and nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flags is the pass's only effect; no view is written.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}

/*
 * Binds an OrderItemDetail into a row: the item image, the size name, the appointment date and the
 * staff name go to four views found by binding tags. Six more views, found by id, are passed to
 * the base class and receive no data here. The dirty-flag cycle is the same in every Impl in this
 * package: setData sets 0x1, invalidateAll sets 0x2, and executeBindings snapshots and clears the
 * flags, then writes all four views when either bit is set. The constructor maps eleven slots and
 * ends with invalidateAll.
 */
package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class RawOrderHistoryItemBindingImpl extends RawOrderHistoryItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // These six lookups fill slots 5 to 10; slots 0 to 4 are tagged views, for eleven slots in
    // total.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_item_name, 5);
    sViewsWithIds.put(R.id.ll_price, 6);
    sViewsWithIds.put(R.id.txt_special_price, 7);
    sViewsWithIds.put(R.id.txt_primary_price, 8);
    sViewsWithIds.put(R.id.rl_booking_info, 9);
    sViewsWithIds.put(R.id.ll_specialist, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public RawOrderHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private RawOrderHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order passed here must match the base constructor's parameter order (llPrice,
    // llSpecialist, rlBookingInfo, tvItemName, txtPrimaryPrice, txtSpecialPrice).
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    // Slots 0 to 4 stay private to this class because they are written only from data.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Ties the root to this binding so that RawOrderHistoryItemBinding.bind on the same view finds
    // it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The 0x2 bit alone is enough to rewrite all four views on the next pass.
        mDirtyFlags = 0x2L;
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
   * Only id 1 (data) is accepted; other ids return false without changing state.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setData((com.pelrino.nailit.model.OrderItemDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Null clears the image and the three texts on the next pass.
   */
  public void setData(@Nullable com.pelrino.nailit.model.OrderItemDetail Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and reset in one locked step, so a concurrent setData either lands in
      // this pass or schedules another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelrino.nailit.model.OrderItemDetail data = mData;
    java.lang.String dataItemImage = null;
    java.lang.String dataSizeName = null;
    java.lang.String dataAppointmentDate = null;
    java.lang.String dataStaffName = null;

    // With null data the four strings stay null, so setImage gets a null URL and the texts are
    // emptied.
    if ((dirtyFlags & 0x3L) != 0) {

        if (data != null) {
            // read data.itemImage
            dataItemImage = data.getItemImage();
            // read data.sizeName
            dataSizeName = data.getSizeName();
            // read data.appointmentDate
            dataAppointmentDate = data.getAppointmentDate();
            // read data.staffName
            dataStaffName = data.getStaffName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.pelrino.nailit.util.BindingUtilsKt.setImage(this.mboundView1, dataItemImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSizeName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataAppointmentDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataStaffName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}

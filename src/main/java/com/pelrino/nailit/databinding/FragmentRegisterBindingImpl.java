/*
 * Copies four User values into the registration form's edit fields. setData stores the User,
 * raises bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings clears
 * the flags under the lock and rewrites all four fields whenever either bit was set. The binding
 * only writes to the fields: nothing here reads edited text back into the User, and each rebind
 * overwrites what was typed in those four fields.
 */
package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only edtAddress and btnDone are found by id, in slots 5 and 6; slots 1 to 4 are the four
    // edit fields whose text is bound, and slot 0 is the root ScrollView.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.edt_address, 5);
    sViewsWithIds.put(R.id.btn_done, 6);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // btnDone (slot 6) comes first and edtFullName (slot 1) comes last, following the superclass
    // parameter order rather than slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[1]
        );
    // initialize each view
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.edtFullName.setTag(null);
    this.edtEmail.setTag(null);
    this.edtDob.setTag(null);
    this.edtArea.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending 0x1 bit, which is still covered because executeBindings tests both
        // bits with the 0x3 mask.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 goes to setData, where a non-null object that is not a User throws ClassCastException;
    // any other id returns false.
    if (1 == variableId) {
      setData((com.pelrino.nailit.model.User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.pelrino.nailit.model.User Data) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelrino.nailit.model.User data = mData;
    java.lang.String dataFirstName = null;
    java.lang.String dataEmail = null;
    java.lang.String dataDob = null;
    java.lang.String dataAreaName = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null User all four fields are set to null text.
        if (data != null) {
            // read data.firstName
            dataFirstName = data.getFirstName();
            // read data.email
            dataEmail = data.getEmail();
            // read data.dob
            dataDob = data.getDob();
            // read data.areaName
            dataAreaName = data.getAreaName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The full name field shows only firstName; edtAddress is never written here.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFullName, dataFirstName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, dataEmail);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDob, dataDob);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtArea, dataAreaName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}

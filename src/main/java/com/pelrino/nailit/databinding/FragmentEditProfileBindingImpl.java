/*
 * Binds a User to the edit-profile views in both directions. executeBindings copies the image URL,
 * first name, mobile, email, date of birth and area name into the views, and a text listener on
 * the date-of-birth field writes edits back through setDob. Two dirty bits drive this: 0x1 means
 * the user changed and 0x2 means a full invalidate. setData sets the first bit and invalidateAll
 * sets the second. Both bits refresh the displayed values, but only the full-invalidate bit
 * installs the date-of-birth watcher, so it is attached after construction rather than on every
 * new user.
 */
package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only two views are found by id. The six views with bound values, slots 1 to 6, are found
    // through the binding tags they carry in the layout, and the constructor clears those tags
    // afterwards.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.edt_address, 7);
    sViewsWithIds.put(R.id.btn_update, 8);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener edtDobandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs whenever edtDob's text changes. It copies mData into a local so the null check and
    // setDob use the same reference, and it does nothing while no user is set.
    @Override
    public void onChange() {
      // Inverse of data.dob
      //         is data.setDob((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtDob);
      // localize variables for thread safety
      // data != null
      boolean dataJavaLangObjectNull = false;
      // data
      com.pelrino.nailit.model.User data = mData;

      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {
        data.setDob(((java.lang.String) (callbackArg_0)));
      }
    }
  };

  public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root at 0, six bound views at 1 to 6, and the two listed ids at 7 and 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.imgProfile.setTag(null);
    this.edtFullName.setTag(null);
    this.edtMobileNo.setTag(null);
    this.edtEmail.setTag(null);
    this.edtDob.setTag(null);
    this.edtArea.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone is enough, because executeBindings tests 0x3 for the values and 0x2 for the
        // watcher, so both blocks run.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the same property id that setData notifies; any other id is rejected by returning
    // false.
    if (1 == variableId) {
      setData((com.pelrino.nailit.model.User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.pelrino.nailit.model.User Data) {
    this.mData = Data;
    synchronized(this) {
      // OR-ing keeps a pending full-invalidate bit, so a setData call before the first bind still
      // lets the watcher be installed.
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
    java.lang.String dataImgUrl = null;
    java.lang.String dataFirstName = null;
    java.lang.String dataMobile = null;
    java.lang.String dataEmail = null;
    java.lang.String dataDob = null;
    java.lang.String dataAreaName = null;
    com.pelrino.nailit.model.User data = mData;

    // Example: right after setData, dirtyFlags is 0x1, so 0x1 & 0x3 is non-zero and the values are
    // read. With a null user every local stays null, and null is passed to each view.
    if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.imgUrl
                dataImgUrl = data.getImgUrl();
                // read data.firstName
                dataFirstName = data.getFirstName();
                // read data.mobile
                dataMobile = data.getMobile();
                // read data.email
                dataEmail = data.getEmail();
                // read data.dob
                dataDob = data.getDob();
                // read data.areaName
                dataAreaName = data.getAreaName();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
            com.pelrino.nailit.util.BindingUtilsKt.setProfileImage(this.imgProfile, dataImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFullName, dataFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMobileNo, dataMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, dataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDob, dataDob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtArea, dataAreaName);
    }
    // After setData alone, 0x1 & 0x2 is 0, so the watcher is not added again.
    if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDob, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDobandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}

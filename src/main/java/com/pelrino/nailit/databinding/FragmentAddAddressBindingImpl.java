/*
 * Keeps ten address text fields and an Address object in two-way sync. Values flow out in
 * executeBindings, which copies each Address getter into its EditText when flag 0x1 (new data) or
 * 0x2 (invalidate all) is set. Values flow back through one InverseBindingListener per field,
 * which reads the typed text and calls the matching setter whenever mData is non-null. The
 * listeners are attached as text watchers only on passes where flag 0x2 is set, and the
 * constructor's invalidateAll guarantees this for the first pass. Dirty flags live in a single
 * long that is read and cleared under the instance lock.
 */
package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class FragmentAddAddressBindingImpl extends FragmentAddAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only txt_add is found by id. The ten edit fields carry binding tags instead and land in
    // slots 1 to 10, which leaves slot 11 for this view.
    sViewsWithIds.put(R.id.txt_add, 11);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  /**
   * The five EditTexts held here have no public field on the superclass. They carry avenue,
   * building, floor, apartment and extra direction, in slot 5 and slots 7 to 10.
   */
  @NonNull
  private final android.widget.EditText mboundView5;
  @NonNull
  private final android.widget.EditText mboundView7;
  @NonNull
  private final android.widget.EditText mboundView8;
  @NonNull
  private final android.widget.EditText mboundView9;
  @NonNull
  private final android.widget.EditText mboundView10;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener addressNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs on each text change of the address name field once setTextWatcher has attached it. The
    // typed text is copied into setAddressName, or dropped when no Address has been set.
    @Override
    public void onChange() {
      // Inverse of data.addressName
      //         is data.setAddressName((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressName);
      // localize variables for thread safety
      // data != null
      boolean dataJavaLangObjectNull = false;
      // data
      com.pelrino.nailit.model.Address data = mData;

      // A null mData means the edit has nowhere to go: the field keeps the text, but nothing is
      // stored.
      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {
        // getTextString already returns a String, so the cast does not change the value.
        data.setAddressName(((java.lang.String) (callbackArg_0)));
      }
    }
  };
  private androidx.databinding.InverseBindingListener areaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Fires for each change to the area field. The text reaches the Address only through
    // setAreaName, and only when mData is set.
    @Override
    public void onChange() {
      // Inverse of data.areaName
      //         is data.setAreaName((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(area);
      // localize variables for thread safety
      // data != null
      boolean dataJavaLangObjectNull = false;
      // data
      com.pelrino.nailit.model.Address data = mData;

      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {
        data.setAreaName(((java.lang.String) (callbackArg_0)));
      }
    }
  };
  private androidx.databinding.InverseBindingListener edtBlockandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Writes the block field's text into the current Address. Typing before setData has been
    // called updates only the screen.
    @Override
    public void onChange() {
      // Inverse of data.block
      //         is data.setBlock((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtBlock);
      // localize variables for thread safety
      // data != null
      boolean dataJavaLangObjectNull = false;
      // data
      com.pelrino.nailit.model.Address data = mData;

      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {
        data.setBlock(((java.lang.String) (callbackArg_0)));
      }
    }
  };
  private androidx.databinding.InverseBindingListener edtStreetandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // The edtStreet view sits in slot 4, not 5. This listener follows the view, not the slot
    // number.
    @Override
    public void onChange() {
      // Inverse of data.street
      //         is data.setStreet((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtStreet);
      // localize variables for thread safety
      // data != null
      boolean dataJavaLangObjectNull = false;
      // data
      com.pelrino.nailit.model.Address data = mData;

      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {
        data.setStreet(((java.lang.String) (callbackArg_0)));
      }
    }
  };
  private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Avenue has no public view field, so this listener reads the privately held slot-5 EditText.
    @Override
    public void onChange() {
      // Inverse of data.avenue
      //         is data.setAvenue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
      // localize variables for thread safety
      // data != null
      boolean dataJavaLangObjectNull = false;
      // data
      com.pelrino.nailit.model.Address data = mData;

      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {
        data.setAvenue(((java.lang.String) (callbackArg_0)));
      }
    }
  };
  private androidx.databinding.InverseBindingListener edtHouseandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // House number lives in slot 6, though its public field comes fourth in the superclass
    // constructor.
    @Override
    public void onChange() {
      // Inverse of data.houseNo
      //         is data.setHouseNo((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtHouse);
      // localize variables for thread safety
      // data != null
      boolean dataJavaLangObjectNull = false;
      // data
      com.pelrino.nailit.model.Address data = mData;

      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {
        data.setHouseNo(((java.lang.String) (callbackArg_0)));
      }
    }
  };
  private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // The listeners for slots 7 to 10 repeat the same steps (read the text, check for null, call
    // the setter) for building, floor, apartment and extra direction.
    @Override
    public void onChange() {
      // Inverse of data.building
      //         is data.setBuilding((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
      // localize variables for thread safety
      // data != null
      boolean dataJavaLangObjectNull = false;
      // data
      com.pelrino.nailit.model.Address data = mData;

      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {
        data.setBuilding(((java.lang.String) (callbackArg_0)));
      }
    }
  };
  private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // getTextString turns the field's current text into a String before it reaches setFloor.
    @Override
    public void onChange() {
      // Inverse of data.floor
      //         is data.setFloor((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
      // localize variables for thread safety
      // data != null
      boolean dataJavaLangObjectNull = false;
      // data
      com.pelrino.nailit.model.Address data = mData;

      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {
        data.setFloor(((java.lang.String) (callbackArg_0)));
      }
    }
  };
  private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of data.apartment
      //         is data.setApartment((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
      // localize variables for thread safety
      // data != null
      boolean dataJavaLangObjectNull = false;
      // data
      com.pelrino.nailit.model.Address data = mData;

      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {
        data.setApartment(((java.lang.String) (callbackArg_0)));
      }
    }
  };
  private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // The last of the ten listeners covers the extra direction field in slot 10.
    @Override
    public void onChange() {
      // Inverse of data.extraDirection
      //         is data.setExtraDirection((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
      // localize variables for thread safety
      // data != null
      boolean dataJavaLangObjectNull = false;
      // data
      com.pelrino.nailit.model.Address data = mData;

      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {
        data.setExtraDirection(((java.lang.String) (callbackArg_0)));
      }
    }
  };

  public FragmentAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root ScrollView at 0, ten tagged EditTexts at 1 to 10, and the txt_add
    // TextView at 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass expects views in name order, so slots are passed out of sequence: slot 6 for
    // edtHouse comes before slot 4 for edtStreet.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Tags are cleared on the root and the ten tagged fields. txtAdd, found by id, is left as it
    // is.
    this.addressName.setTag(null);
    this.area.setTag(null);
    this.edtBlock.setTag(null);
    this.edtStreet.setTag(null);
    this.mboundView5 = (android.widget.EditText) bindings[5];
    this.mboundView5.setTag(null);
    // edtHouse is tagged in slot 6, after the private slot-5 field, so its tag is cleared here
    // rather than beside edtStreet.
    this.edtHouse.setTag(null);
    this.mboundView7 = (android.widget.EditText) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.EditText) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.EditText) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (android.widget.EditText) bindings[10];
    this.mboundView10.setTag(null);
    // setRootTag lets this binding be found from the root view. invalidateAll then schedules the
    // first pass, which attaches the watchers.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 selects both blocks in executeBindings: text is pushed and the ten watchers are
        // attached again.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until the first executeBindings, because invalidateAll leaves
    // 0x2 set.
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
    // Id 1 is the only variable. The cast throws ClassCastException for a non-null value that is
    // not an Address.
    if (1 == variableId) {
      setData((com.pelrino.nailit.model.Address) variable);
    }
    else {
      // Unknown ids return false without touching mData, which tells a generic caller the id is
      // not handled here.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.pelrino.nailit.model.Address Data) {
    this.mData = Data;
    synchronized(this) {
      // Only flag 0x1 is raised, so the pass that follows refreshes the texts without reattaching
      // the watchers.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The Address is not registered as an observed field. Changes made to it outside setData are
    // not shown until the next setData or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and zeroed together under the lock. A setData arriving mid-pass therefore
      // sets a fresh bit that the next pass handles.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every local defaults to null, so a missing Address still yields a value for each of the ten
    // fields.
    java.lang.String dataAddressName = null;
    java.lang.String dataAreaName = null;
    java.lang.String dataBlock = null;
    java.lang.String dataStreet = null;
    java.lang.String dataAvenue = null;
    java.lang.String dataHouseNo = null;
    java.lang.String dataBuilding = null;
    java.lang.String dataFloor = null;
    java.lang.String dataApartment = null;
    java.lang.String dataExtraDirection = null;
    // mData is read once, outside the lock, so all ten values come from this single Address
    // reference.
    com.pelrino.nailit.model.Address data = mData;

    // Worked case: setData gives 0x1. 0x1 & 0x3 = 0x1, so the getters are read, while 0x1 & 0x2 =
    // 0 skips the watcher block.
    if ((dirtyFlags & 0x3L) != 0) {
            // With a null Address every local stays null, so the block that follows leaves all ten
            // fields empty.
            if (data != null) {
                // read data.addressName
                dataAddressName = data.getAddressName();
                // read data.areaName
                dataAreaName = data.getAreaName();
                // read data.block
                dataBlock = data.getBlock();
                // read data.street
                dataStreet = data.getStreet();
                // read data.avenue
                dataAvenue = data.getAvenue();
                // read data.houseNo
                dataHouseNo = data.getHouseNo();
                // read data.building
                dataBuilding = data.getBuilding();
                // read data.floor
                dataFloor = data.getFloor();
                // read data.apartment
                dataApartment = data.getApartment();
                // read data.extraDirection
                dataExtraDirection = data.getExtraDirection();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
            // Text is pushed before the watcher block runs. On the first pass the watchers are
            // attached only after the fields are filled, so those initial setText calls do not
            // reach the inverse listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressName, dataAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.area, dataAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBlock, dataBlock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtStreet, dataStreet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataAvenue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtHouse, dataHouseNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataBuilding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataFloor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataApartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataExtraDirection);
    }
    // Only flag 0x2, set by invalidateAll, reaches this block. The before, on and after callbacks
    // are null, so the inverse listener is the only code that reacts to edits.
    if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.area, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, areaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBlock, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtBlockandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtStreet, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtStreetandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtHouse, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtHouseandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            // Each call hands over the same listener instance held in a field, so repeated
            // invalidations reuse one listener per field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}

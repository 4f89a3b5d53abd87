/*
 * Fills a selected service row from a Product. The image URL goes to an unnamed image view through
 * BindingUtilsKt.setImage, and the name goes to txtTitle. The constructor maps ten slots, clears
 * the tags of the three bound views and calls invalidateAll. setData ORs the data bit into
 * mDirtyFlags under the lock, notifies observers of property 1 and requests a rebind.
 * executeBindings takes and clears the flags and writes both views when either bit is set, while
 * the seven id-only views are located but never written here.
 */
package com.pelrino.nailit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class RawSelectedServiceItemBindingImpl extends RawSelectedServiceItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids map the views with no expression to slots 3 to 9. Slots 0 to 2 (the root, the image and
    // the title) come from binding tags, giving the ten slots passed to mapBindings.
    sViewsWithIds.put(R.id.img_delete_service, 3);
    sViewsWithIds.put(R.id.crdv_img, 4);
    sViewsWithIds.put(R.id.txt_price, 5);
    sViewsWithIds.put(R.id.lay_specialist, 6);
    sViewsWithIds.put(R.id.lay_select_specialist, 7);
    sViewsWithIds.put(R.id.img_specialist, 8);
    sViewsWithIds.put(R.id.txt_specialist_title, 9);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;

  public RawSelectedServiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private RawSelectedServiceItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.txtTitle.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so both views are written even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      if (1 == variableId) {
        // Id 1 is the data variable, and a non-Product value throws ClassCastException at this
        // cast. Any other id returns false so the caller knows nothing was set.
        setData((com.pelrino.nailit.model.Product) variable);
      }
      else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setData(@Nullable com.pelrino.nailit.model.Product Data) {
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
    com.pelrino.nailit.model.Product data = mData;
    java.lang.String dataImgUrl = null;
    java.lang.String dataName = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
          // read data.imgUrl
          dataImgUrl = data.getImgUrl();
          // read data.name
          dataName = data.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // With null data both values stay null, so setImage receives a null URL and txtTitle gets
        // null text.
        com.pelrino.nailit.util.BindingUtilsKt.setImage(this.mboundView1, dataImgUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}

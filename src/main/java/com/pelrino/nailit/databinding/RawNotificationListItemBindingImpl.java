/*
 * Binds a Notification's title, text and date into three text views of a list row. Four more
 * views, found by id, are only exposed through the base class and get no data. setData sets bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears these bits under the lock
 * and, if either is set, rewrites all three texts. The constructor locates the eight views, clears
 * their binding tags, and then invalidates so the first pass fills the row.
 */
package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class RawNotificationListItemBindingImpl extends RawNotificationListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // These id lookups fill slots 4 to 7. Slots 0 to 3 come from binding tags, which makes the
    // array size of eight in mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rel_lay_unread, 4);
    sViewsWithIds.put(R.id.lay_unread, 5);
    sViewsWithIds.put(R.id.lay_detail, 6);
    sViewsWithIds.put(R.id.img_delete, 7);
  }
  // views

  public RawNotificationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RawNotificationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to its view type and passed in the order of the base-class parameters, so
    // slot numbers and parameter order must change together.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Only the tagged views in slots 0 to 3 have a tag to clear; views found by id are left as
    // they are.
    this.layNotify.setTag(null);
    this.tvNotTitle.setTag(null);
    this.tvNotShortDesc.setTag(null);
    this.tvNotDate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the 0x1 bit, but 0x2 alone still passes the 0x3 test, so the texts are
        // refreshed anyway.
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
   * Returns false for any id except 1, the data variable.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setData((com.pelrino.nailit.model.Notification) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * A null notification is allowed; the next pass then sets all three texts to null.
   */
  public void setData(@Nullable com.pelrino.nailit.model.Notification Data) {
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
      // Copying and resetting under the same lock that setData uses keeps a change made during the
      // pass from being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelrino.nailit.model.Notification data = mData;
    java.lang.String dataNotifyTitle = null;
    java.lang.String dataNotifyText = null;
    java.lang.String dataNotifyDate = null;

    // Runs on either bit. With null data all three strings stay null and the texts are cleared.
    if ((dirtyFlags & 0x3L) != 0) {

        if (data != null) {
            // read data.notifyTitle
            dataNotifyTitle = data.getNotifyTitle();
            // read data.notifyText
            dataNotifyText = data.getNotifyText();
            // read data.notifyDate
            dataNotifyDate = data.getNotifyDate();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotDate, dataNotifyDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotShortDesc, dataNotifyText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotTitle, dataNotifyTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}

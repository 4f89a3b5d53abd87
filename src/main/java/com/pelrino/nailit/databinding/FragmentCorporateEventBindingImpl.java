/*
 * Concrete binding for the corporate-event layout: it finds the nine child views by id, casts them
 * into the parent's fields, and keeps a dirty-flag word even though the layout binds no
 * expressions. Construction maps the views, clears the root tag, attaches the binding to the root
 * and calls invalidateAll, which schedules a single rebind. executeBindings then only resets the
 * flags.
 */
package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class FragmentCorporateEventBindingImpl extends FragmentCorporateEventBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each id's number is its index into the bindings array. The private constructor reads
    // edt_address from slot 7, edt_company_name from slot 4 and so on, so changing a number here
    // without changing the matching cast puts the wrong view in a field.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.product_img, 2);
    sViewsWithIds.put(R.id.edt_name, 3);
    sViewsWithIds.put(R.id.edt_company_name, 4);
    sViewsWithIds.put(R.id.edt_mobile_no, 5);
    sViewsWithIds.put(R.id.edt_email, 6);
    sViewsWithIds.put(R.id.edt_address, 7);
    sViewsWithIds.put(R.id.edt_desc, 8);
    sViewsWithIds.put(R.id.txt_event, 9);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentCorporateEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots cover the root at index 0 and the nine ids at indexes 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentCorporateEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings report true until executeBindings runs.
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

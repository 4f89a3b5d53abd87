/*
 * Concrete binding for the home layout: a static id table sends each of 22 child views to a
 * numbered slot, and mapBindings fills a 23-slot array with them plus the root NestedScrollView at
 * slot 0. The private constructor then casts the slots into the parent's fields. No variables or
 * observed fields exist, so the dirty flag only records that a rebind is pending. invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots follow the views' order in this table, but the parent constructor's parameters are in
    // a different order, so each cast below selects its slot by id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.img_profile, 1);
    sViewsWithIds.put(R.id.txt_welcome_user, 2);
    sViewsWithIds.put(R.id.txt_search, 3);
    sViewsWithIds.put(R.id.img_home_search, 4);
    sViewsWithIds.put(R.id.lay_services, 5);
    sViewsWithIds.put(R.id.lay_service_see_all, 6);
    sViewsWithIds.put(R.id.recv_services, 7);
    sViewsWithIds.put(R.id.lay_products, 8);
    sViewsWithIds.put(R.id.lay_product_see_all, 9);
    sViewsWithIds.put(R.id.recv_products, 10);
    sViewsWithIds.put(R.id.lay_brands, 11);
    sViewsWithIds.put(R.id.lay_brands_see_all, 12);
    sViewsWithIds.put(R.id.recv_brands, 13);
    sViewsWithIds.put(R.id.lay_specialist, 14);
    sViewsWithIds.put(R.id.recv_specialist, 15);
    sViewsWithIds.put(R.id.lay_home_services, 16);
    sViewsWithIds.put(R.id.lay_home_service_see_all, 17);
    sViewsWithIds.put(R.id.recv_home_services, 18);
    sViewsWithIds.put(R.id.lay_promotions, 19);
    sViewsWithIds.put(R.id.recv_promotions, 20);
    sViewsWithIds.put(R.id.lay_gift_vouchers, 21);
    sViewsWithIds.put(R.id.recv_gift_vouchers, 22);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is the root at index 0 plus the 22 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: imgHomeSearch, the first parameter, takes bindings[4] because img_home_search was
    // given slot 4, while imgProfile takes bindings[1].
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll comes last, so the rebind it requests starts with every field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only bit 0x1 is defined, so this value is the whole flag set.
    synchronized(this) {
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
      // Copying and zeroing under one lock means an invalidateAll running at the same time either
      // lands before the reset and is consumed, or lands after and leaves a new pending flag.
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

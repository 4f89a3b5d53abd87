/*
 * Concrete binding for R.layout.fragment_payment: it locates the layout's views and runs a binding
 * cycle that has nothing to write. A static table gives each view id a slot from 1 to 51. The
 * public constructor has ViewDataBinding.mapBindings walk the inflated tree into a 52-slot array
 * whose slot 0 is the root LinearLayout. The private constructor then casts each slot and passes
 * it to the parent in field order. Because there are no variables or expressions, invalidateAll
 * only raises the dirty flag and requests a rebind, executeBindings clears the flag, and
 * hasPendingBindings reads it, all under the instance lock.
 */
package com.pelrino.nailit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding  {

    /**
     * Null because there are no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id values to array slots. Each slot must be unique, above 0 (slot 0 is the root)
        // and below the 52 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_address, 1);
        sViewsWithIds.put(R.id.lbl_address_name, 2);
        sViewsWithIds.put(R.id.txt_address_name, 3);
        sViewsWithIds.put(R.id.txt_full_address, 4);
        sViewsWithIds.put(R.id.lay_product, 5);
        sViewsWithIds.put(R.id.txt_product_type, 6);
        sViewsWithIds.put(R.id.recv_products, 7);
        sViewsWithIds.put(R.id.txt_payment_summary, 8);
        sViewsWithIds.put(R.id.lbl_price, 9);
        sViewsWithIds.put(R.id.txt_product_amount, 10);
        sViewsWithIds.put(R.id.lay_delivery_charge, 11);
        sViewsWithIds.put(R.id.lbl_delivery, 12);
        sViewsWithIds.put(R.id.txt_delivery_price, 13);
        sViewsWithIds.put(R.id.lay_promo_code, 14);
        sViewsWithIds.put(R.id.lbl_promo, 15);
        sViewsWithIds.put(R.id.txt_promo_discount_amount, 16);
        sViewsWithIds.put(R.id.redeem_lay, 17);
        sViewsWithIds.put(R.id.redeem_checkBox, 18);
        sViewsWithIds.put(R.id.lay_redeem_points, 19);
        sViewsWithIds.put(R.id.top_lay_redeem_low, 20);
        sViewsWithIds.put(R.id.lbl_points, 21);
        sViewsWithIds.put(R.id.txt_available_points, 22);
        sViewsWithIds.put(R.id.lay_convert, 23);
        sViewsWithIds.put(R.id.txt_lap_points, 24);
        sViewsWithIds.put(R.id.txt_points_kd, 25);
        sViewsWithIds.put(R.id.tv_available_amt, 26);
        sViewsWithIds.put(R.id.chk_full_redeem_amt, 27);
        sViewsWithIds.put(R.id.ll_redeem_amount, 28);
        sViewsWithIds.put(R.id.edt_redeem_amt, 29);
        sViewsWithIds.put(R.id.btn_apply, 30);
        sViewsWithIds.put(R.id.txt_redumption_amount, 31);
        sViewsWithIds.put(R.id.lay_select, 32);
        sViewsWithIds.put(R.id.txt_points_to_redeem, 33);
        sViewsWithIds.put(R.id.lay_coupon_code_cover, 34);
        sViewsWithIds.put(R.id.lay_coupon_code, 35);
        sViewsWithIds.put(R.id.edt_promo_code, 36);
        sViewsWithIds.put(R.id.txt_apply_now, 37);
        sViewsWithIds.put(R.id.btn_remove_promo, 38);
        sViewsWithIds.put(R.id.rl_tip, 39);
        sViewsWithIds.put(R.id.lbl_tip, 40);
        sViewsWithIds.put(R.id.tv_tip, 41);
        sViewsWithIds.put(R.id.lbl_total_price, 42);
        sViewsWithIds.put(R.id.txt_total_payable_amount, 43);
        sViewsWithIds.put(R.id.recv_paymentType, 44);
        sViewsWithIds.put(R.id.img_trems_condition, 45);
        sViewsWithIds.put(R.id.txt_terms_condition, 46);
        sViewsWithIds.put(R.id.rl_staff_tip, 47);
        sViewsWithIds.put(R.id.tv_thank_staff_tip, 48);
        sViewsWithIds.put(R.id.tv_staff_keeps_tip, 49);
        sViewsWithIds.put(R.id.tv_thank_staff, 50);
        sViewsWithIds.put(R.id.btn_complete_booking, 51);
    }
    /**
     * Root view taken from slot 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the array length: 51 id-mapped views plus the root at index 0. mapBindings places
        // each view in the slot its id maps to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // btnApply comes first and reads bindings[30] because R.id.btn_apply was put at 30, and
        // btnCompleteBooking reads bindings[51]. The 0 is the local field count, since no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[51]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[29]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            );
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to root so that DataBindingUtil.getBinding(root) returns this
        // instance.
        setRootTag(root);
        // Starts the first binding pass, which here only resets the dirty flag.
        invalidateAll();
    }

    /**
     * Bit value 1 is the only dirty flag used. The lock keeps this write from racing
     * executeBindings clearing the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Runs outside the lock; the library schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId and value, since there are no variables
     * to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no field change can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing into views, because there are no expressions; code that uses the public
     * fields fills them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

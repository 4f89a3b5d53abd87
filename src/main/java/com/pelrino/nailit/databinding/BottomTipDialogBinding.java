/*
 * Typed handle to the bottom_tip_dialog layout: a message, three preset amount views, an amount
 * entry field, a tip button and an image. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component pass DataBindingUtil's default component and delegate. Fields
 * are final and set once by the subclass constructor, which has already cast each view.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public abstract class BottomTipDialogBinding extends ViewDataBinding {
    public final TextView btnTipStaff;
    public final EditText edtTipAmt;
    public final ImageView imgSemiCircle;
    public final TextView tvFiveKd;
    public final TextView tvOneKd;
    public final TextView tvTwoKd;
    public final TextView txtMessage;

    /**
     * The subclass must pass each view in exactly this parameter order. Five of the seven are
     * TextViews, so swapping two of them would not fail a cast and would silently wire the wrong
     * views.
     */
    protected BottomTipDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView btnTipStaff, EditText edtTipAmt, ImageView imgSemiCircle, TextView tvFiveKd, TextView tvOneKd, TextView tvTwoKd, TextView txtMessage) {
        super(bindingComponent, root, localFieldCount);
        this.btnTipStaff = btnTipStaff;
        this.edtTipAmt = edtTipAmt;
        this.imgSemiCircle = imgSemiCircle;
        this.tvFiveKd = tvFiveKd;
        this.tvOneKd = tvOneKd;
        this.tvTwoKd = tvTwoKd;
        this.txtMessage = txtMessage;
    }

    /**
     * Passing a parent with attachToRoot false lets that parent supply layout parameters for the
     * root without adding the root to it.
     */
    public static BottomTipDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomTipDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (BottomTipDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_tip_dialog, root, attachToRoot, bindingComponent);
    }

    public static BottomTipDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomTipDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (BottomTipDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_tip_dialog, null, false, bindingComponent);
    }

    public static BottomTipDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomTipDialogBinding bind(View view, Object bindingComponent) {
        return (BottomTipDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.bottom_tip_dialog);
    }
}

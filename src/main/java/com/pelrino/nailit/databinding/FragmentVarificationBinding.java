/*
 * Gives typed access to the verification layout's submit TextView, four EditText fields and resend
 * TextView. The factories inflate R.layout.fragment_varification or bind an existing view through
 * ViewDataBinding and cast to this type. The overloads without a component argument delegate to
 * the deprecated ones with DataBindingUtil's default component, so both routes share one path.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

/**
 * Binding for R.layout.fragment_varification; one final field per view with an id, set once in the
 * constructor.
 */
public abstract class FragmentVarificationBinding extends ViewDataBinding {
    public final TextView btnSubmit;
    public final EditText edtFour;
    public final EditText edtOne;
    public final EditText edtThree;
    public final EditText edtTwo;
    public final TextView txtResend;

    /**
     * The four EditText parameters come in the order four, one, three, two, not screen order, so a
     * subclass passing slots by position must follow this order.
     */
    protected FragmentVarificationBinding(Object bindingComponent, View root, int localFieldCount, TextView btnSubmit, EditText edtFour, EditText edtOne, EditText edtThree, EditText edtTwo, TextView txtResend) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtFour = edtFour;
        this.edtOne = edtOne;
        this.edtThree = edtThree;
        this.edtTwo = edtTwo;
        this.txtResend = txtResend;
    }

    public static FragmentVarificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root lends layout parameters; the view is added to it only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVarificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentVarificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_varification, root, attachToRoot, bindingComponent);
    }

    public static FragmentVarificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVarificationBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentVarificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_varification, null, false, bindingComponent);
    }

    public static FragmentVarificationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVarificationBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view is the root of an inflated fragment_varification layout.
        return (FragmentVarificationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_varification);
    }
}

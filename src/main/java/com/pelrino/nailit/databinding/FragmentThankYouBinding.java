/*
 * Gives typed access to the thank-you layout's single TextView with an id. Each factory calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_thank_you and
 * casts the result. The overloads lacking a component argument supply DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

/**
 * Binding for R.layout.fragment_thank_you; one final field per view with an id, set once in the
 * constructor.
 */
public abstract class FragmentThankYouBinding extends ViewDataBinding {
    public final TextView txtShopping;

    protected FragmentThankYouBinding(Object bindingComponent, View root, int localFieldCount, TextView txtShopping) {
        super(bindingComponent, root, localFieldCount);
        this.txtShopping = txtShopping;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the caller adds the view.
     */
    public static FragmentThankYouBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentThankYouBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentThankYouBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_thank_you, root, attachToRoot, bindingComponent);
    }

    public static FragmentThankYouBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentThankYouBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the caller must attach the returned root view itself.
        return (FragmentThankYouBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_thank_you, null, false, bindingComponent);
    }

    public static FragmentThankYouBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentThankYouBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view is the root of an inflated fragment_thank_you layout.
        return (FragmentThankYouBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_thank_you);
    }
}

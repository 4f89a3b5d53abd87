/*
 * Gives typed access to the services layout's RecyclerView and TextView. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_services and
 * casts the result to this type. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones that take it explicitly.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrino.nailit.R;

/**
 * Binding for R.layout.fragment_services; one final field per view with an id, set once in the
 * constructor.
 */
public abstract class FragmentServicesBinding extends ViewDataBinding {
    public final RecyclerView recvServices;
    public final TextView txtNoData;

    protected FragmentServicesBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recvServices, TextView txtNoData) {
        super(bindingComponent, root, localFieldCount);
        this.recvServices = recvServices;
        this.txtNoData = txtNoData;
    }

    /**
     * root supplies layout parameters for the inflated root; the view is added to root only when
     * attachToRoot is true.
     */
    public static FragmentServicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentServicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentServicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_services, root, attachToRoot, bindingComponent);
    }

    public static FragmentServicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentServicesBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and no attach: the caller must add the returned root view to a container
        // itself.
        return (FragmentServicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_services, null, false, bindingComponent);
    }

    public static FragmentServicesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentServicesBinding bind(View view, Object bindingComponent) {
        // The view must be the root of an inflated fragment_services layout for the returned
        // binding to be of this type.
        return (FragmentServicesBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_services);
    }
}

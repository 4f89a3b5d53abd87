/*
 * Exposes the product listing layout's three RecyclerViews and two TextViews as final fields and
 * supplies static inflate and bind factories for R.layout.fragment_product_listing. It declares no
 * data variable, so callers fill the lists and texts directly through these fields. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the forms that take
 * one, which call ViewDataBinding.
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
 * Binding for R.layout.fragment_product_listing; one final field per view with an id, set once in the
 * constructor.
 */
public abstract class FragmentProductListingBinding extends ViewDataBinding {
    public final RecyclerView recvFilter;
    public final RecyclerView recvProductList;
    public final RecyclerView recvSubCategory;
    public final TextView txtAddServices;
    public final TextView txtNoData;

    /**
     * View arguments are positional; the subclass passes them in this order, which differs from
     * the order of the slot numbers it reads them from.
     */
    protected FragmentProductListingBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recvFilter, RecyclerView recvProductList, RecyclerView recvSubCategory, TextView txtAddServices, TextView txtNoData) {
        super(bindingComponent, root, localFieldCount);
        this.recvFilter = recvFilter;
        this.recvProductList = recvProductList;
        this.recvSubCategory = recvSubCategory;
        this.txtAddServices = txtAddServices;
        this.txtNoData = txtNoData;
    }

    public static FragmentProductListingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductListingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view.
        return (FragmentProductListingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_listing, root, attachToRoot, bindingComponent);
    }

    public static FragmentProductListingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductListingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflated with no parent, so the caller must add the returned root view.
        return (FragmentProductListingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_listing, null, false, bindingComponent);
    }

    public static FragmentProductListingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductListingBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from R.layout.fragment_product_listing.
        return (FragmentProductListingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_product_listing);
    }
}

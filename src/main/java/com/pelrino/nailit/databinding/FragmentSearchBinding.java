/*
 * Exposes the search layout's product and service sections, their lists and the no-data label as
 * typed fields, with no data variable. The static inflate and bind methods create a binding by
 * inflating R.layout.fragment_search or by wrapping a view already inflated from it. Callers fill
 * the lists and switch the sections and label through these fields.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrino.nailit.R;

/**
 * Binding for R.layout.fragment_search; one final field per view with an id, set once in the
 * constructor.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor from the subclass's slot array.
     */
    public final LinearLayout layProducts;
    public final LinearLayout layServices;
    public final RecyclerView recvProductList;
    public final RecyclerView recvServiceList;
    public final TextView txtNoData;

    /**
     * The parameter order is fixed; a subclass must pass its views in exactly this order.
     */
    protected FragmentSearchBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layProducts, LinearLayout layServices, RecyclerView recvProductList, RecyclerView recvServiceList, TextView txtNoData) {
        super(bindingComponent, root, localFieldCount);
        this.layProducts = layProducts;
        this.layServices = layServices;
        this.recvProductList = recvProductList;
        this.recvServiceList = recvServiceList;
        this.txtNoData = txtNoData;
    }

    /**
     * Uses the default binding component; with attachToRoot false, the root only supplies layout
     * parameters.
     */
    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the returned root is detached.
     */
    public static FragmentSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a layout inflated from R.layout.fragment_search; the result is
     * cast to this type.
     */
    public static FragmentSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchBinding bind(View view, Object bindingComponent) {
        return (FragmentSearchBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_search);
    }
}

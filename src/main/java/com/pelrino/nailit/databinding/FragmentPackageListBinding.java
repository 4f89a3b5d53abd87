/*
 * Base binding for the package-list layout, with a RecyclerView and a TextView and no data
 * variable. Static inflate and bind methods build it through ViewDataBinding for
 * R.layout.fragment_package_list.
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
 * Binding for R.layout.fragment_package_list; one final field per view with an id, set once in the
 * constructor.
 */
public abstract class FragmentPackageListBinding extends ViewDataBinding {
    /**
     * Both are filled from slots 1 and 2 of the subclass's bindings array.
     */
    public final RecyclerView recvPackage;
    public final TextView txtNoData;

    /**
     * localFieldCount goes to ViewDataBinding as given; the subclass passes 0.
     */
    protected FragmentPackageListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recvPackage, TextView txtNoData) {
        super(bindingComponent, root, localFieldCount);
        this.recvPackage = recvPackage;
        this.txtNoData = txtNoData;
    }

    public static FragmentPackageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPackageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true, the views are added to root; when it is false, root is used
        // only for layout params.
        return (FragmentPackageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentPackageListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPackageListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the caller attaches getRoot() itself.
        return (FragmentPackageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_list, null, false, bindingComponent);
    }

    public static FragmentPackageListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPackageListBinding bind(View view, Object bindingComponent) {
        // The view must have been inflated from R.layout.fragment_package_list for the cast to
        // this type to hold.
        return (FragmentPackageListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_package_list);
    }
}

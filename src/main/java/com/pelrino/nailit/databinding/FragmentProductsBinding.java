/*
 * Gives typed access to the products screen's TabLayout and ViewPager2 and supplies static inflate
 * and bind factories for R.layout.fragment_products. No data variable is declared, so callers wire
 * the tabs and pages themselves through the two fields. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(), and every factory ends in ViewDataBinding.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelrino.nailit.R;

/**
 * Binding for R.layout.fragment_products; one final field per view with an id, set once in the
 * constructor.
 */
public abstract class FragmentProductsBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 tabsViewpager;

    /**
     * tabLayout and tabsViewpager are positional; the subclass passes its slots 1 and 2 in this
     * order.
     */
    protected FragmentProductsBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager2 tabsViewpager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.tabsViewpager = tabsViewpager;
    }

    public static FragmentProductsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (FragmentProductsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_products, root, attachToRoot, bindingComponent);
    }

    public static FragmentProductsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflated without a parent, so the caller adds the returned root view.
        return (FragmentProductsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_products, null, false, bindingComponent);
    }

    public static FragmentProductsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductsBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view's layout is R.layout.fragment_products.
        return (FragmentProductsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_products);
    }
}

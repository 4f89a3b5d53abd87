/*
 * Gives typed access to the wishlist layout's RecyclerView and TextView. Each factory calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_wishlist and
 * casts to this type. The overloads without a component argument supply DataBindingUtil's default
 * component to the deprecated ones that take it explicitly.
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
 * Binding for R.layout.fragment_wishlist; one final field per view with an id, set once in the
 * constructor.
 */
public abstract class FragmentWishlistBinding extends ViewDataBinding {
    public final RecyclerView recvWishlist;
    public final TextView txtNoData;

    /**
     * The RecyclerView comes before the TextView; a subclass passes its slots in this order.
     */
    protected FragmentWishlistBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recvWishlist, TextView txtNoData) {
        super(bindingComponent, root, localFieldCount);
        this.recvWishlist = recvWishlist;
        this.txtNoData = txtNoData;
    }

    /**
     * root lends layout parameters; the view is added to it only when attachToRoot is true.
     */
    public static FragmentWishlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWishlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentWishlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wishlist, root, attachToRoot, bindingComponent);
    }

    public static FragmentWishlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWishlistBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Null parent and no attach, so the caller adds the returned root view to a container
        // itself.
        return (FragmentWishlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wishlist, null, false, bindingComponent);
    }

    public static FragmentWishlistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWishlistBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view is the root of an inflated fragment_wishlist layout.
        return (FragmentWishlistBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_wishlist);
    }
}

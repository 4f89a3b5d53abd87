/*
 * Gives typed access to the WebView in R.layout.fragment_web_view. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout and casts the result to
 * this type. The overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated ones that take it.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

/**
 * Binding for R.layout.fragment_web_view; one final field per view with an id, set once in the
 * constructor.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
    public final WebView webview;

    protected FragmentWebViewBinding(Object bindingComponent, View root, int localFieldCount, WebView webview) {
        super(bindingComponent, root, localFieldCount);
        this.webview = webview;
    }

    /**
     * root lends layout parameters; the view joins it only when attachToRoot is true.
     */
    public static FragmentWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, bindingComponent);
    }

    public static FragmentWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWebViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the caller must attach the returned root view.
        return (FragmentWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, null, false, bindingComponent);
    }

    public static FragmentWebViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWebViewBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view is the root of an inflated fragment_web_view layout.
        return (FragmentWebViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_web_view);
    }
}

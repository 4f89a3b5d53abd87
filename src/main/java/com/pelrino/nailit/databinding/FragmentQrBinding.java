/*
 * Exposes the QR layout's ImageView and two TextViews as final fields and supplies static inflate
 * and bind factories for R.layout.fragment_qr. No data variable is declared, so callers write the
 * image and texts through these fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and every factory ends in ViewDataBinding.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

/**
 * Binding for R.layout.fragment_qr; one final field per view with an id, set once in the
 * constructor.
 */
public abstract class FragmentQrBinding extends ViewDataBinding {
    public final ImageView imgQrCode;
    public final TextView lblSerial;
    public final TextView txtPoints;

    /**
     * Arguments are matched to the fields by position, so a subclass must pass them in this order.
     */
    protected FragmentQrBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgQrCode, TextView lblSerial, TextView txtPoints) {
        super(bindingComponent, root, localFieldCount);
        this.imgQrCode = imgQrCode;
        this.lblSerial = lblSerial;
        this.txtPoints = txtPoints;
    }

    public static FragmentQrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (FragmentQrBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr, root, attachToRoot, bindingComponent);
    }

    public static FragmentQrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQrBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflated without a parent, so the caller adds the returned root view.
        return (FragmentQrBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr, null, false, bindingComponent);
    }

    public static FragmentQrBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQrBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view came from R.layout.fragment_qr.
        return (FragmentQrBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_qr);
    }
}

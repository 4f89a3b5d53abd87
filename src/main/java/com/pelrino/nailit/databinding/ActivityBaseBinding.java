/*
 * Typed handle to the views of the activity_base layout: a toolbar with back, search, notification
 * and cart controls, the main frame, and the bottom navigation. The inflate overloads build the
 * layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already
 * inflated. Each overload passes the layout id so the library can produce the matching concrete
 * binding. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the ones that take it, so both paths give the same result. Views are exposed as
 * final public fields, set once in the constructor.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelrino.nailit.R;

public abstract class ActivityBaseBinding extends ViewDataBinding {
    public final BottomNavigationView baseFooter;
    public final TextView baseTitle;
    public final RelativeLayout baseToolbar;
    public final EditText edtBaseSearch;
    public final ConstraintLayout frameBase;
    public final FrameLayout frameMain;
    public final ImageView imgBaseBack;
    public final ImageView imgBaseSearch;
    public final FrameLayout imgCart;
    public final FrameLayout imgNotify;
    public final RelativeLayout laySearch;
    public final TextView txtBagCount;
    public final TextView txtNotificationCount;
    public final View viewLine;

    /**
     * Receives views already found and cast by the subclass. localFieldCount is the number of
     * observable fields the binding tracks, and it is passed to ViewDataBinding unchanged.
     */
    protected ActivityBaseBinding(Object bindingComponent, View root, int localFieldCount, BottomNavigationView baseFooter, TextView baseTitle, RelativeLayout baseToolbar, EditText edtBaseSearch, ConstraintLayout frameBase, FrameLayout frameMain, ImageView imgBaseBack, ImageView imgBaseSearch, FrameLayout imgCart, FrameLayout imgNotify, RelativeLayout laySearch, TextView txtBagCount, TextView txtNotificationCount, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.baseFooter = baseFooter;
        this.baseTitle = baseTitle;
        this.baseToolbar = baseToolbar;
        this.edtBaseSearch = edtBaseSearch;
        this.frameBase = frameBase;
        this.frameMain = frameMain;
        this.imgBaseBack = imgBaseBack;
        this.imgBaseSearch = imgBaseSearch;
        this.imgCart = imgCart;
        this.imgNotify = imgNotify;
        this.laySearch = laySearch;
        this.txtBagCount = txtBagCount;
        this.txtNotificationCount = txtNotificationCount;
        this.viewLine = viewLine;
    }

    /**
     * Inflates activity_base with root as the parent. With attachToRoot false, root only supplies
     * layout parameters, and the caller adds the returned root view itself.
     */
    public static ActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place getRoot() into a view
     * hierarchy.
     */
    public static ActivityBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_base, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_base elsewhere, instead of inflating a new one.
     */
    public static ActivityBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseBinding bind(View view, Object bindingComponent) {
        return (ActivityBaseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_base);
    }
}

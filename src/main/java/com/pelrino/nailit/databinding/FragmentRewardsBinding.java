/*
 * Exposes the rewards layout's views as typed fields, with no data variable. The static inflate
 * and bind methods create a binding by inflating R.layout.fragment_rewards or by wrapping a view
 * already inflated from it. Callers set the points text, progress bar and history list directly
 * through these fields, because the subclass binds no values into them.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrino.nailit.R;

/**
 * Binding for R.layout.fragment_rewards; one final field per view with an id, set once in the
 * constructor.
 */
public abstract class FragmentRewardsBinding extends ViewDataBinding {
    /**
     * Every field is assigned once in the constructor and never reassigned.
     */
    public final TextView currentPoint;
    public final ImageView imgShare;
    public final ImageView ivRewardsHelp;
    public final LinearLayout layRewards;
    public final LinearLayout layScanQr;
    public final TextView nextPoint;
    public final RecyclerView recvRewardHistory;
    public final ProgressBar rewardsProgress;
    public final TextView txtExpire;
    public final TextView txtLessMore;
    public final TextView txtPoints;
    public final TextView userLevel;

    /**
     * The parameter order must match the order in which FragmentRewardsBindingImpl passes views
     * from its slot array, which differs from slot order.
     */
    protected FragmentRewardsBinding(Object bindingComponent, View root, int localFieldCount, TextView currentPoint, ImageView imgShare, ImageView ivRewardsHelp, LinearLayout layRewards, LinearLayout layScanQr, TextView nextPoint, RecyclerView recvRewardHistory, ProgressBar rewardsProgress, TextView txtExpire, TextView txtLessMore, TextView txtPoints, TextView userLevel) {
        super(bindingComponent, root, localFieldCount);
        this.currentPoint = currentPoint;
        this.imgShare = imgShare;
        this.ivRewardsHelp = ivRewardsHelp;
        this.layRewards = layRewards;
        this.layScanQr = layScanQr;
        this.nextPoint = nextPoint;
        this.recvRewardHistory = recvRewardHistory;
        this.rewardsProgress = rewardsProgress;
        this.txtExpire = txtExpire;
        this.txtLessMore = txtLessMore;
        this.txtPoints = txtPoints;
        this.userLevel = userLevel;
    }

    /**
     * Uses the default binding component; with attachToRoot false, the root only supplies layout
     * parameters.
     */
    public static FragmentRewardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRewardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentRewardsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rewards, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the returned root is detached.
     */
    public static FragmentRewardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRewardsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentRewardsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rewards, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a layout inflated from R.layout.fragment_rewards; the result is
     * cast to this type.
     */
    public static FragmentRewardsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRewardsBinding bind(View view, Object bindingComponent) {
        return (FragmentRewardsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_rewards);
    }
}

/*
 * Exposes the profile screen's widgets, a CircleImageView, fourteen LinearLayouts and two
 * TextViews, as final fields, and supplies static inflate and bind factories for
 * R.layout.fragment_profile. No data variable is declared, so callers set the image and texts
 * directly through these fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and every factory ends in ViewDataBinding.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.fragment_profile; one final field per view with an id, set once in the
 * constructor.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    /**
     * Typed as the library's CircleImageView, so the subclass casts slot 1 to that class rather
     * than to a plain ImageView.
     */
    public final CircleImageView imgProfile;
    /**
     * The fields are listed alphabetically, while the subclass's slot numbers follow another
     * order, so each one is matched by constructor position only.
     */
    public final LinearLayout layActivePackage;
    public final LinearLayout layAddress;
    public final LinearLayout layContactUs;
    public final LinearLayout layDeliveryPolicy;
    public final LinearLayout layEditProfile;
    public final LinearLayout layHistory;
    public final LinearLayout layLogout;
    public final LinearLayout layNotification;
    public final LinearLayout layPrivacy;
    public final LinearLayout layRefund;
    public final LinearLayout layServiceHistory;
    public final LinearLayout layServiceRefund;
    public final LinearLayout layTerms;
    public final LinearLayout layWishlist;
    public final TextView tvAppVersion;
    public final TextView txtUsername;

    /**
     * Seventeen view arguments matched by position; because fourteen share the LinearLayout type,
     * reordering them here without reordering the subclass call would still compile but assign
     * views to the wrong fields.
     */
    protected FragmentProfileBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView imgProfile, LinearLayout layActivePackage, LinearLayout layAddress, LinearLayout layContactUs, LinearLayout layDeliveryPolicy, LinearLayout layEditProfile, LinearLayout layHistory, LinearLayout layLogout, LinearLayout layNotification, LinearLayout layPrivacy, LinearLayout layRefund, LinearLayout layServiceHistory, LinearLayout layServiceRefund, LinearLayout layTerms, LinearLayout layWishlist, TextView tvAppVersion, TextView txtUsername) {
        super(bindingComponent, root, localFieldCount);
        this.imgProfile = imgProfile;
        this.layActivePackage = layActivePackage;
        this.layAddress = layAddress;
        this.layContactUs = layContactUs;
        this.layDeliveryPolicy = layDeliveryPolicy;
        this.layEditProfile = layEditProfile;
        this.layHistory = layHistory;
        this.layLogout = layLogout;
        this.layNotification = layNotification;
        this.layPrivacy = layPrivacy;
        this.layRefund = layRefund;
        this.layServiceHistory = layServiceHistory;
        this.layServiceRefund = layServiceRefund;
        this.layTerms = layTerms;
        this.layWishlist = layWishlist;
        this.tvAppVersion = tvAppVersion;
        this.txtUsername = txtUsername;
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (FragmentProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflated without a parent, so the caller adds the returned root view.
        return (FragmentProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, null, false, bindingComponent);
    }

    public static FragmentProfileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view came from R.layout.fragment_profile.
        return (FragmentProfileBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_profile);
    }
}

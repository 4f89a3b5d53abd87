package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;

public abstract class FragmentCmsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFb;

  @NonNull
  public final ImageView imgInsta;

  @NonNull
  public final ImageView imgTwitter;

  @NonNull
  public final ImageView imgYt;

  @NonNull
  public final LinearLayout llSocialMedia;

  @NonNull
  public final TextView txtContent;

  /**
   * The four ImageView parameters are interchangeable to the compiler, so their order must match
   * imgFb, imgInsta, imgTwitter and imgYt, or the fields will name the wrong views.
   */
  protected FragmentCmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFb, ImageView imgInsta, ImageView imgTwitter, ImageView imgYt,
      LinearLayout llSocialMedia, TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFb = imgFb;
    this.imgInsta = imgInsta;
    this.imgTwitter = imgTwitter;
    this.imgYt = imgYt;
    this.llSocialMedia = llSocialMedia;
    this.txtContent = txtContent;
  }

  @NonNull
  public static FragmentCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCmsBinding>inflateInternal(inflater, R.layout.fragment_cms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container.
    return ViewDataBinding.<FragmentCmsBinding>inflateInternal(inflater, R.layout.fragment_cms, null, false, component);
  }

  @NonNull
  public static FragmentCmsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_cms rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCmsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general ViewDataBinding result to this type.
    return (FragmentCmsBinding)bind(component, view, R.layout.fragment_cms);
  }
}

/*
 * Exposes the registration layout's done button and edit fields as typed fields and holds the User
 * shown in them. The static inflate and bind methods create a binding by inflating
 * R.layout.fragment_register or by wrapping a view already inflated from it. The subclass
 * FragmentRegisterBindingImpl writes User values into four of the edit fields after setData.
 */
package com.pelrino.nailit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrino.nailit.R;
import com.pelrino.nailit.model.User;

/**
 * Binding for R.layout.fragment_register with a User as its data variable; the view fields
 * are set once in the constructor.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtArea;

  @NonNull
  public final EditText edtDob;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFullName;

  /**
   * Assigned by the subclass's setData and read during its executeBindings; it is null until then.
   */
  @Bindable
  protected User mData;

  /**
   * The parameter order must match the order in which the subclass passes views from its slot
   * array.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDone,
      EditText edtAddress,
      EditText edtArea,
      EditText edtDob,
      EditText edtEmail,
      EditText edtFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.edtAddress = edtAddress;
    this.edtArea = edtArea;
    this.edtDob = edtDob;
    this.edtEmail = edtEmail;
    this.edtFullName = edtFullName;
  }

  public abstract void setData(@Nullable User data);

  /**
   * Returns null until setData has been called.
   */
  @Nullable
  public User getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from R.layout.fragment_register; the result is
   * cast to this type.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}

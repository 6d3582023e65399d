/*
 * Holds typed references to the phone and code login views and offers the usual ways to obtain
 * them. inflate builds the tree from R.layout.activity_phone_code_login, and bind wraps a root
 * already inflated from it. Both reach ViewDataBinding, which creates the generated subclass that
 * supplies the four views through the protected constructor. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.pelledex.smartemployees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;

/**
 * View holder for R.layout.activity_phone_code_login. etRepassword holds the SMS code.
 */
public abstract class ActivityPhoneCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRepassword;

  @NonNull
  public final TextView getCodeTv;

  /**
   * View parameters follow the field order (ASCII). The Impl passes its slots in this order.
   */
  protected ActivityPhoneCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, EditText etPhone, EditText etRepassword, TextView getCodeTv) {
    // The parent constructor runs before the view fields are set, as Java requires, and the four
    // views are stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPhone = etPhone;
    this.etRepassword = etRepassword;
    this.getCodeTv = getCodeTv;
  }

  @NonNull
  public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the new root to root. With false, root is only
    // used to supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneCodeLoginBinding>inflateInternal(inflater, R.layout.activity_phone_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is returned unattached and its XML layout parameters are not
    // applied.
    return ViewDataBinding.<ActivityPhoneCodeLoginBinding>inflateInternal(inflater, R.layout.activity_phone_code_login, null, false, component);
  }

  /**
   * view must be the root inflated from activity_phone_code_login.
   */
  public static ActivityPhoneCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhoneCodeLoginBinding)bind(component, view, R.layout.activity_phone_code_login);
  }
}

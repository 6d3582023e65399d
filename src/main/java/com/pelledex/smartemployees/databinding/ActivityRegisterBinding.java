/*
 * Gives typed access to nine views of activity_register found by id, plus the included all_topshow
 * bar as a nested binding, and holds one RegisterViewModel variable. The static inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or bind with R.layout.activity_register. The
 * library builds ActivityRegisterBindingImpl, which fills the final fields through the protected
 * constructor and implements setViewModel, so getViewModel returns whatever that setter last
 * stored.
 */
package com.pelledex.smartemployees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.viewmodel.login.RegisterViewModel;

/**
 * View holder for R.layout.activity_register. alltoplay is the included all_topshow bar. The
 * variable is named viewModel.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * Sits in slot 6 of the Impl's id table, yet is the first view parameter of the constructor.
   */
  @NonNull
  public final LinearLayout againpwdeyeImgLay;

  /**
   * Binding of the included all_topshow layout, not a View.
   */
  @NonNull
  public final AllTopshowBinding alltoplay;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView cbAgreement;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRepassword;

  @NonNull
  public final TextView pwderrTv;

  @NonNull
  public final LinearLayout pwdeyeImgLay;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Stored by setViewModel and read by getViewModel. Null until the activity sets it.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * View parameters follow the field order (ASCII). The Impl passes its slots in this order.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout againpwdeyeImgLay, AllTopshowBinding alltoplay, TextView btnLogin,
      ImageView cbAgreement, EditText etPassword, EditText etPhone, EditText etRepassword,
      TextView pwderrTv, LinearLayout pwdeyeImgLay, TextView tvAgreement) {
    // The Impl passes a local field count of 1, which covers the included alltoplay.
    super(_bindingComponent, _root, _localFieldCount);
    this.againpwdeyeImgLay = againpwdeyeImgLay;
    this.alltoplay = alltoplay;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etRepassword = etRepassword;
    this.pwderrTv = pwderrTv;
    this.pwdeyeImgLay = pwdeyeImgLay;
    this.tvAgreement = tvAgreement;
  }

  /**
   * Implemented in ActivityRegisterBindingImpl, where setVariable also routes BR.viewModel here.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    // Returns the stored reference itself; reading it triggers no binding work.
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; when attachToRoot is false, adding the new view to root is
    // left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the root-less twin below: the library inflates
    // R.layout.activity_register and returns the binding for the new root.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * view must be the root inflated from activity_register.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic result; the shorter bind overload supplies the default
    // component.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}

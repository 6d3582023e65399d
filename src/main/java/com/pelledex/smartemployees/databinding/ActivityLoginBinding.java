/*
 * Holds typed references to the login layout's views and its LoginViewModel variable, plus static
 * factories that inflate or bind R.layout.activity_login. Each factory without a component
 * argument adds DataBindingUtil.getDefaultComponent() and forwards to inflateInternal or
 * ViewDataBinding.bind, which builds the concrete binding for that layout id. The concrete binding
 * passes the views through the protected constructor and implements setViewModel, which supplies
 * mViewModel for getViewModel to return.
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
import com.pelledex.smartemployees.viewmodel.login.LoginViewModel;

/**
 * View holder for R.layout.activity_login. The variable is named viewModel, so the accessors are
 * setViewModel and getViewModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLay;

  @NonNull
  public final TextView btnLogin;

  /**
   * cbAgreement is an ImageView, not a CheckBox, so any checked state must be kept by the caller
   * rather than read from the view.
   */
  @NonNull
  public final ImageView cbAgreement;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView regisLay;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Stored by setViewModel and read by getViewModel. Null until the activity sets it.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * View parameters follow the field order (ASCII). The Impl passes its slots in this order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLay, TextView btnLogin, ImageView cbAgreement, EditText etPassword,
      EditText etPhone, TextView regisLay, TextView tvAgreement) {
    // The local field count passed up decides how many observed objects the base class tracks for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order matches the parameter list, which is alphabetical rather than the order the
    // views appear on screen.
    this.backLay = backLay;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.regisLay = regisLay;
    this.tvAgreement = tvAgreement;
  }

  /**
   * Abstract so the concrete binding decides what a new model triggers when it is set.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Returns null until setViewModel has been called, so callers must handle a missing model.
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component keeps callers without a custom DataBindingComponent on the
    // same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must attach it, for example through setContentView.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * view must be the root inflated from activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind build the matching binding class for view; the
    // result is then cast to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

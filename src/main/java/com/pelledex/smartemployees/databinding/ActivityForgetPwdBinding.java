/*
 * Holds typed references to the views of the forget-password layout and to its ForGetViewModel
 * variable, and offers static factories that inflate or bind that layout. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that passes R.layout.activity_forget_pwd to inflateInternal or to ViewDataBinding.bind.
 * ActivityForgetPwdBindingImpl supplies the views through the protected constructor and implements
 * setVm, which stores mVm for getVm to return.
 */
package com.pelledex.smartemployees.databinding;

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

import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.viewmodel.changepwd.ForGetViewModel;

/**
 * View holder for R.layout.activity_forget_pwd. alltoplay is the included all_topshow bar.
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  /**
   * Binding of the included all_topshow layout, not a View.
   */
  @NonNull
  public final AllTopshowBinding alltoplay;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView codetV;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final TextView querenTv;

  /**
   * Stored by setVm and read by getVm. Null until the activity sets it.
   */
  @Bindable
  protected ForGetViewModel mVm;

  /**
   * View parameters follow the field order (ASCII). The Impl passes its slots in this order.
   */
  protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AllTopshowBinding alltoplay, EditText codeEt, TextView codetV, EditText phoneEt,
      EditText pwdEt, TextView querenTv) {
    // The local field count tells the base class how many observed objects to track; the Impl
    // passes 1, the included alltoplay binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.alltoplay = alltoplay;
    this.codeEt = codeEt;
    this.codetV = codetV;
    this.phoneEt = phoneEt;
    this.pwdEt = pwdEt;
    this.querenTv = querenTv;
  }

  /**
   * Abstract so the subclass decides what a new model triggers; in the Impl it only assigns mVm.
   */
  public abstract void setVm(@Nullable ForGetViewModel vm);

  @Nullable
  public ForGetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component here keeps callers without a custom DataBindingComponent on
    // the same inflate path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the inflated tree has no parent, so the caller must
    // attach it, for example through setContentView.
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
  }

  /**
   * view must be the root inflated from activity_forget_pwd.
   */
  public static ActivityForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind build the matching binding class for view; the
    // result is then cast to this type.
    return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
  }
}

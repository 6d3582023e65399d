/*
 * Gives typed access to six views of the activity_signing layout, three of them EditTexts, and
 * holds one SigningVM variable. The static inflate and bind overloads pass
 * R.layout.activity_signing to ViewDataBinding.inflateInternal or bind. The library builds
 * ActivitySigningBindingImpl, which fills the final fields and implements setVm, so getVm returns
 * whatever setVm last stored.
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
import com.pelledex.smartemployees.viewmodel.withdrawal.SigningVM;

/**
 * View holder for R.layout.activity_signing.
 */
public abstract class ActivitySigningBinding extends ViewDataBinding {
  /**
   * bindings[1] in the Impl, matched by R.id.backLay.
   */
  @NonNull
  public final LinearLayout backLay;

  @NonNull
  public final ImageView cbAgreement;

  @NonNull
  public final EditText idcardEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView querenTv;

  /**
   * Stored by setVm and read by getVm. Null until the activity sets it.
   */
  @Bindable
  protected SigningVM mVm;

  /**
   * View parameters follow the field order (ASCII). The Impl passes its slots in this order.
   */
  protected ActivitySigningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLay, ImageView cbAgreement, EditText idcardEt, EditText nameEt,
      EditText phoneEt, TextView querenTv) {
    // The Impl passes 0 here, since the layout observes nothing and mVm is not a watched field.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.cbAgreement = cbAgreement;
    this.idcardEt = idcardEt;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.querenTv = querenTv;
  }

  /**
   * Implemented in ActivitySigningBindingImpl, where setVariable also routes BR.vm here.
   */
  public abstract void setVm(@Nullable SigningVM vm);

  @Nullable
  public SigningVM getVm() {
    // Returns the stored reference directly; reading it triggers no binding work.
    return mVm;
  }

  @NonNull
  public static ActivitySigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; when attachToRoot is false, the caller adds the view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_signing through the library and returns the binding for the new
    // root.
    return ViewDataBinding.<ActivitySigningBinding>inflateInternal(inflater, R.layout.activity_signing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call with no parent and no attaching.
    return ViewDataBinding.<ActivitySigningBinding>inflateInternal(inflater, R.layout.activity_signing, null, false, component);
  }

  /**
   * view must be the root inflated from activity_signing.
   */
  public static ActivitySigningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySigningBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic result to this layout's binding type.
    return (ActivitySigningBinding)bind(component, view, R.layout.activity_signing);
  }
}

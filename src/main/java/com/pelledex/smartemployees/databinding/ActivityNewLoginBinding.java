/*
 * Declares the view fields and static factory methods for the activity_new_login layout and leaves
 * variable handling to a concrete subclass. The protected constructor receives every view already
 * found and cast, and stores each one in a final field. Callers therefore read views straight off
 * the binding once an inflate or bind method has created it. The overloads that take no component
 * pass DataBindingUtil's default component to the deprecated overloads, which inflate
 * R.layout.activity_new_login through inflateInternal. bind wraps an already inflated root of that
 * layout instead. The bindable view-model lives in mVm and is written only through the abstract
 * setVm.
 */
package com.pelledex.smartemployees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.viewmodel.login.NewLoginViewModel;

public abstract class ActivityNewLoginBinding extends ViewDataBinding {
  /**
   * This is an included layout's binding rather than a view; the included views are reached
   * through its own fields.
   */
  @NonNull
  public final AllTopshowBinding alltoplay;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView cbAgreement;

  @NonNull
  public final LinearLayout codeloginlay;

  @NonNull
  public final RelativeLayout codeshowLay;

  @NonNull
  public final View codeview;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout eyeImgLay;

  @NonNull
  public final TextView forgetTv;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final ImageView i11;

  @NonNull
  public final ImageView i12;

  @NonNull
  public final ImageView i13;

  @NonNull
  public final LinearLayout loginBgBottom;

  @NonNull
  public final ImageView loginlogo;

  @NonNull
  public final LinearLayout pwdLoginLay;

  @NonNull
  public final RelativeLayout pwdshowLay;

  @NonNull
  public final View pwdview;

  @NonNull
  public final TextView regisLay;

  @NonNull
  public final ImageView ti1;

  @NonNull
  public final TextView tt2;

  @NonNull
  public final LinearLayout ttopx;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Read back through getVm. The subclass's setVm decides whether assigning it marks anything
   * dirty.
   */
  @Bindable
  protected NewLoginViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Every view must
   * already be found and passed in exactly this order, because the constructor only stores the
   * references.
   */
  protected ActivityNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AllTopshowBinding alltoplay, TextView btnLogin, ImageView cbAgreement,
      LinearLayout codeloginlay, RelativeLayout codeshowLay, View codeview, EditText etCode,
      EditText etPassword, EditText etPhone, LinearLayout eyeImgLay, TextView forgetTv,
      TextView getCodeTv, ImageView i11, ImageView i12, ImageView i13,
      LinearLayout loginBgBottom, ImageView loginlogo, LinearLayout pwdLoginLay,
      RelativeLayout pwdshowLay, View pwdview, TextView regisLay, ImageView ti1, TextView tt2,
      LinearLayout ttopx, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alltoplay = alltoplay;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.codeloginlay = codeloginlay;
    this.codeshowLay = codeshowLay;
    this.codeview = codeview;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.eyeImgLay = eyeImgLay;
    this.forgetTv = forgetTv;
    this.getCodeTv = getCodeTv;
    this.i11 = i11;
    this.i12 = i12;
    this.i13 = i13;
    this.loginBgBottom = loginBgBottom;
    this.loginlogo = loginlogo;
    this.pwdLoginLay = pwdLoginLay;
    this.pwdshowLay = pwdshowLay;
    this.pwdview = pwdview;
    this.regisLay = regisLay;
    this.ti1 = ti1;
    this.tt2 = tt2;
    this.ttopx = ttopx;
    this.tvAgreement = tvAgreement;
  }

  /**
   * The subclass stores the value in mVm, and its setVariable reaches this method by variable id.
   */
  public abstract void setVm(@Nullable NewLoginViewModel vm);

  @Nullable
  public NewLoginViewModel getVm() {
    return mVm;
  }

  /**
   * When root is non-null it supplies layout params for the inflated views, even if attachToRoot
   * is false.
   */
  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the binding for its root through the
    // given component.
    return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to the
    // screen itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, null, false, component);
  }

  /**
   * For a view tree that is already inflated; the view passed in must be the root of
   * activity_new_login.
   */
  public static ActivityNewLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id through the base class and casts the result to this type.
    return (ActivityNewLoginBinding)bind(component, view, R.layout.activity_new_login);
  }
}

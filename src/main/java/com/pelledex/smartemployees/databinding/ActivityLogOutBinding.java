/*
 * Holds typed references to the account-removal layout's views and its LogOutVM variable, plus
 * static factories that inflate or bind R.layout.activity_log_out. The five check boxes and yuanEt
 * carry the reason, and the four startImg views sit beside tishiTv1 to tishiTv4 while tishiTv5
 * stands alone. Each factory without a component argument adds
 * DataBindingUtil.getDefaultComponent() and forwards to inflateInternal or ViewDataBinding.bind.
 * ActivityLogOutBindingImpl fills all seventeen view fields through the protected constructor and
 * implements setVm, which stores mVm for getVm.
 */
package com.pelledex.smartemployees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.pelledex.smartemployees.viewmodel.logout.LogOutVM;

/**
 * View holder for R.layout.activity_log_out: five reason check boxes, the reason text and the
 * four progress steps.
 */
public abstract class ActivityLogOutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLay;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final CheckBox cb4;

  @NonNull
  public final CheckBox cb5;

  @NonNull
  public final TextView loginOutTv;

  @NonNull
  public final ImageView startImg1;

  @NonNull
  public final ImageView startImg2;

  @NonNull
  public final ImageView startImg3;

  @NonNull
  public final ImageView startImg4;

  @NonNull
  public final TextView tishiTv1;

  @NonNull
  public final TextView tishiTv2;

  @NonNull
  public final TextView tishiTv3;

  @NonNull
  public final TextView tishiTv4;

  @NonNull
  public final TextView tishiTv5;

  @NonNull
  public final EditText yuanEt;

  /**
   * Stored by setVm and read by getVm. Null until the activity sets it.
   */
  @Bindable
  protected LogOutVM mVm;

  /**
   * View parameters follow the field order (ASCII). The Impl passes its slots in this order.
   */
  protected ActivityLogOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLay, CheckBox cb1, CheckBox cb2, CheckBox cb3, CheckBox cb4, CheckBox cb5,
      TextView loginOutTv, ImageView startImg1, ImageView startImg2, ImageView startImg3,
      ImageView startImg4, TextView tishiTv1, TextView tishiTv2, TextView tishiTv3,
      TextView tishiTv4, TextView tishiTv5, EditText yuanEt) {
    // The Impl passes 0 as the local field count, so the base class tracks no observed objects
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order matches the parameter list, which is alphabetical rather than the order the
    // views appear on screen.
    this.backLay = backLay;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.loginOutTv = loginOutTv;
    this.startImg1 = startImg1;
    this.startImg2 = startImg2;
    this.startImg3 = startImg3;
    this.startImg4 = startImg4;
    this.tishiTv1 = tishiTv1;
    this.tishiTv2 = tishiTv2;
    this.tishiTv3 = tishiTv3;
    this.tishiTv4 = tishiTv4;
    this.tishiTv5 = tishiTv5;
    this.yuanEt = yuanEt;
  }

  /**
   * Abstract so the subclass decides what a new model triggers; in the Impl it only assigns mVm.
   */
  public abstract void setVm(@Nullable LogOutVM vm);

  @Nullable
  public LogOutVM getVm() {
    // Returns null until setVm has been called, so callers must handle a missing model.
    return mVm;
  }

  @NonNull
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component keeps callers without a custom DataBindingComponent on the
    // same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityLogOutBinding>inflateInternal(inflater, R.layout.activity_log_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must attach it, for example through setContentView.
    return ViewDataBinding.<ActivityLogOutBinding>inflateInternal(inflater, R.layout.activity_log_out, null, false, component);
  }

  /**
   * view must be the root inflated from activity_log_out.
   */
  public static ActivityLogOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind build the matching binding class for view; the
    // result is then cast to this type.
    return (ActivityLogOutBinding)bind(component, view, R.layout.activity_log_out);
  }
}

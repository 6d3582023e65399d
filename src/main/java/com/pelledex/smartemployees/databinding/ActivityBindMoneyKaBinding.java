/*
 * Holds typed references to the views of activity_bind_money_ka plus a BindMoneyKaVM slot, and
 * offers static inflate and bind factories. Each factory ends in ViewDataBinding, which looks up
 * and builds the concrete subclass for this layout. That subclass fills the final view fields once
 * in its constructor, so they are never reassigned afterwards.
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
import com.pelledex.smartemployees.viewmodel.withdrawal.BindMoneyKaVM;

/**
 * View holder for R.layout.activity_bind_money_ka, the bank card form.
 */
public abstract class ActivityBindMoneyKaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLay;

  /**
   * An ImageView rather than a CheckBox, so the view itself holds no checked state.
   */
  @NonNull
  public final ImageView cbAgreement;

  @NonNull
  public final EditText idcardEt;

  @NonNull
  public final EditText kaihuhangEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final EditText zhanghuEt;

  /**
   * Stored by setVm and read by getVm. Null until the activity sets it.
   */
  @Bindable
  protected BindMoneyKaVM mVm;

  /**
   * View parameters follow the field order (ASCII). The Impl passes its slots in this order.
   */
  protected ActivityBindMoneyKaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLay, ImageView cbAgreement, EditText idcardEt, EditText kaihuhangEt,
      EditText nameEt, TextView nextTv, TextView tvAgreement, EditText zhanghuEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.cbAgreement = cbAgreement;
    this.idcardEt = idcardEt;
    this.kaihuhangEt = kaihuhangEt;
    this.nameEt = nameEt;
    this.nextTv = nextTv;
    this.tvAgreement = tvAgreement;
    this.zhanghuEt = zhanghuEt;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setVm(@Nullable BindMoneyKaVM vm);

  @Nullable
  public BindMoneyKaVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBindMoneyKaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindMoneyKaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivityBindMoneyKaBinding>inflateInternal(inflater, R.layout.activity_bind_money_ka, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindMoneyKaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindMoneyKaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityBindMoneyKaBinding>inflateInternal(inflater, R.layout.activity_bind_money_ka, null, false, component);
  }

  /**
   * view must be the root inflated from activity_bind_money_ka.
   */
  public static ActivityBindMoneyKaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindMoneyKaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper picking this layout's binding class from the view's tag.
    return (ActivityBindMoneyKaBinding)bind(component, view, R.layout.activity_bind_money_ka);
  }
}

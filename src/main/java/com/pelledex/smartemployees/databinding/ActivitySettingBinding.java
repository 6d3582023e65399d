/*
 * Gives typed access to ten views of the activity_setting layout, eight LinearLayouts and two
 * TextViews, all found by id. The static inflate and bind overloads pass R.layout.activity_setting
 * to ViewDataBinding.inflateInternal or bind. The library builds ActivitySettingBindingImpl, and
 * that class fills the final fields through the protected constructor. With no includes, the
 * fields are fixed once built and the binding carries no model state.
 */
package com.pelledex.smartemployees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;

/**
 * View holder for R.layout.activity_setting. It declares no variables.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Slot 1 in the Impl's id table, the first view after the root.
   */
  @NonNull
  public final LinearLayout backLay;

  /**
   * The Impl casts bindings[9] into this parameter.
   */
  @NonNull
  public final TextView banbenTv;

  @NonNull
  public final LinearLayout changePwdLay;

  @NonNull
  public final LinearLayout deletezhangLay;

  @NonNull
  public final TextView loginOutTv;

  @NonNull
  public final LinearLayout quaLay;

  @NonNull
  public final LinearLayout renwutixinaLay;

  @NonNull
  public final LinearLayout userUpLay;

  @NonNull
  public final LinearLayout yinsilay;

  @NonNull
  public final LinearLayout yonghuxieyiLay;

  /**
   * View parameters follow the field order (ASCII). The Impl passes its slots in this order.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLay, TextView banbenTv, LinearLayout changePwdLay,
      LinearLayout deletezhangLay, TextView loginOutTv, LinearLayout quaLay,
      LinearLayout renwutixinaLay, LinearLayout userUpLay, LinearLayout yinsilay,
      LinearLayout yonghuxieyiLay) {
    // The Impl passes a local field count of 0, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.banbenTv = banbenTv;
    this.changePwdLay = changePwdLay;
    this.deletezhangLay = deletezhangLay;
    this.loginOutTv = loginOutTv;
    this.quaLay = quaLay;
    this.renwutixinaLay = renwutixinaLay;
    this.userUpLay = userUpLay;
    this.yinsilay = yinsilay;
    this.yonghuxieyiLay = yonghuxieyiLay;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; when attachToRoot is false, the caller adds the view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the root-less twin below, both naming
    // R.layout.activity_setting.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * view must be the root inflated from activity_setting.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic result to this layout's binding type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}

/*
 * Exposes the seven id-bearing views of the activity_task_dital layout as final public fields, and
 * offers static factories that either inflate that layout or attach to a root that is already
 * inflated. Each inflate or bind overload without a component forwards with DataBindingUtil's
 * default component to the overload that takes one. That overload hands the layout id to the
 * ViewDataBinding helpers, which build the concrete subclass, and the subclass fills the fields
 * through the protected constructor.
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
 * View holder for R.layout.activity_task_dital. It declares no variables.
 */
public abstract class ActivityTaskDitalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLay;

  @NonNull
  public final TextView moneyShowTv;

  @NonNull
  public final TextView orderTv;

  @NonNull
  public final TextView paingtaiTv;

  @NonNull
  public final TextView timecreatTv;

  @NonNull
  public final TextView zhuanghuTv;

  @NonNull
  public final TextView ztypeTv;

  /**
   * View parameters follow the field order (ASCII). The Impl passes its slots in this order.
   */
  protected ActivityTaskDitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLay, TextView moneyShowTv, TextView orderTv, TextView paingtaiTv,
      TextView timecreatTv, TextView zhuanghuTv, TextView ztypeTv) {
    // The superclass keeps the root and the component; _localFieldCount is the number of
    // observable fields the subclass watches, and the Impl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.moneyShowTv = moneyShowTv;
    this.orderTv = orderTv;
    this.paingtaiTv = paingtaiTv;
    this.timecreatTv = timecreatTv;
    this.zhuanghuTv = zhuanghuTv;
    this.ztypeTv = ztypeTv;
  }

  @NonNull
  public static ActivityTaskDitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, root only supplies layout parameters unless attachToRoot is
    // true, in which case the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskDitalBinding>inflateInternal(inflater, R.layout.activity_task_dital, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskDitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityTaskDitalBinding>inflateInternal(inflater, R.layout.activity_task_dital, null, false, component);
  }

  /**
   * view must be the root inflated from activity_task_dital.
   */
  public static ActivityTaskDitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskDitalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the existing view, and the
    // result is cast to this type.
    return (ActivityTaskDitalBinding)bind(component, view, R.layout.activity_task_dital);
  }
}

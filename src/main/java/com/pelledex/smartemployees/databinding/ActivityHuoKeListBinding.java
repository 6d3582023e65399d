/*
 * Holds typed references to the list layout's back bar, title, refresh container, recycler and
 * included empty-state view, plus static inflate and bind factories. Each factory without a
 * component argument adds DataBindingUtil.getDefaultComponent() and forwards, and the last step
 * hands R.layout.activity_huo_ke_list to inflateInternal or ViewDataBinding.bind. The layout
 * declares no variables, so no setter or getter exists; ActivityHuoKeListBindingImpl fills the
 * fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelledex.smartemployees.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View holder for R.layout.activity_huo_ke_list. nomessageLay2 is the include of the plain
 * no_messagelay layout, so it is a plain View.
 */
public abstract class ActivityHuoKeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLay;

  @NonNull
  public final RecyclerView hukeRecyView;

  @NonNull
  public final View nomessageLay2;

  @NonNull
  public final SmartRefreshLayout smartLay;

  @NonNull
  public final TextView title;

  /**
   * View parameters follow the field order (ASCII). The Impl passes its slots in this order.
   */
  protected ActivityHuoKeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLay, RecyclerView hukeRecyView, View nomessageLay2,
      SmartRefreshLayout smartLay, TextView title) {
    // The Impl passes 0 as the local field count because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.hukeRecyView = hukeRecyView;
    this.nomessageLay2 = nomessageLay2;
    this.smartLay = smartLay;
    this.title = title;
  }

  @NonNull
  public static ActivityHuoKeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component keeps callers without a custom DataBindingComponent on the
    // same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuoKeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityHuoKeListBinding>inflateInternal(inflater, R.layout.activity_huo_ke_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHuoKeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuoKeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must attach it, for example through setContentView.
    return ViewDataBinding.<ActivityHuoKeListBinding>inflateInternal(inflater, R.layout.activity_huo_ke_list, null, false, component);
  }

  /**
   * view must be the root inflated from activity_huo_ke_list.
   */
  public static ActivityHuoKeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHuoKeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind build the matching binding class for view; the
    // result is then cast to this type.
    return (ActivityHuoKeListBinding)bind(component, view, R.layout.activity_huo_ke_list);
  }
}

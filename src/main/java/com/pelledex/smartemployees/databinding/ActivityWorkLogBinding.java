/*
 * Holds typed references to the views of the activity_work_log layout and a nullable
 * WorkLogViewModel. Static factories inflate that layout or bind an existing view, and every path
 * ends in ViewDataBinding.inflateInternal or bind, which build the concrete subclass. The subclass
 * fills the final fields through the protected constructor and supplies setVm. The fields include
 * two RecyclerViews, each paired with a SmartRefreshLayout, and several plain View references.
 */
package com.pelledex.smartemployees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.viewmodel.works.WorkLogViewModel;

public abstract class ActivityWorkLogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aotuLay;

  @NonNull
  public final LinearLayout backLay;

  @NonNull
  public final LinearLayout banlay;

  @NonNull
  public final RecyclerView dayRecycle;

  @NonNull
  public final RecyclerView dayRecycleright;

  @NonNull
  public final LinearLayout leftOKLay;

  /**
   * Typed only as View, so code that needs a specific widget API from it must cast it.
   */
  @NonNull
  public final View leftbview;

  @NonNull
  public final LinearLayout leftlingLay;

  @NonNull
  public final RelativeLayout logViewbg;

  @NonNull
  public final View nomessageLay;

  @NonNull
  public final View nomessageLay2;

  @NonNull
  public final LinearLayout okLeftLay;

  @NonNull
  public final LinearLayout okrightLay;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final View rightbview;

  /**
   * Declared as the SmartRefreshLayout class; the matching element in the layout must be that
   * class, or the subclass's cast fails during construction.
   */
  @NonNull
  public final SmartRefreshLayout smartLay;

  @NonNull
  public final SmartRefreshLayout smartLayright;

  @NonNull
  public final RelativeLayout toplay;

  /**
   * Bindable model reference, written only through the subclass's setVm; getVm returns null until
   * one is set.
   */
  @Bindable
  protected WorkLogViewModel mVm;

  /**
   * The subclass supplies the views in exactly this parameter order, and several parameters share
   * a type (LinearLayout, View, RecyclerView). Reordering them would still compile but would
   * attach fields to the wrong views.
   */
  protected ActivityWorkLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aotuLay, LinearLayout backLay, LinearLayout banlay, RecyclerView dayRecycle,
      RecyclerView dayRecycleright, LinearLayout leftOKLay, View leftbview,
      LinearLayout leftlingLay, RelativeLayout logViewbg, View nomessageLay, View nomessageLay2,
      LinearLayout okLeftLay, LinearLayout okrightLay, TextView rightTv, View rightbview,
      SmartRefreshLayout smartLay, SmartRefreshLayout smartLayright, RelativeLayout toplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aotuLay = aotuLay;
    this.backLay = backLay;
    this.banlay = banlay;
    this.dayRecycle = dayRecycle;
    this.dayRecycleright = dayRecycleright;
    this.leftOKLay = leftOKLay;
    this.leftbview = leftbview;
    this.leftlingLay = leftlingLay;
    this.logViewbg = logViewbg;
    this.nomessageLay = nomessageLay;
    this.nomessageLay2 = nomessageLay2;
    this.okLeftLay = okLeftLay;
    this.okrightLay = okrightLay;
    this.rightTv = rightTv;
    this.rightbview = rightbview;
    this.smartLay = smartLay;
    this.smartLayright = smartLayright;
    this.toplay = toplay;
  }

  /**
   * The concrete subclass decides what setting the model does; here it only stores the reference.
   */
  public abstract void setVm(@Nullable WorkLogViewModel vm);

  @Nullable
  public WorkLogViewModel getVm() {
    return mVm;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true the inflated tree is also added
   * to root. The default component comes from DataBindingUtil.
   */
  @NonNull
  public static ActivityWorkLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkLogBinding>inflateInternal(inflater, R.layout.activity_work_log, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place getRoot() into a
   * hierarchy.
   */
  @NonNull
  public static ActivityWorkLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkLogBinding>inflateInternal(inflater, R.layout.activity_work_log, null, false, component);
  }

  /**
   * The view must already be the root of an inflated activity_work_log layout.
   */
  public static ActivityWorkLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because binding by R.layout.activity_work_log yields this type's concrete
    // subclass.
    return (ActivityWorkLogBinding)bind(component, view, R.layout.activity_work_log);
  }
}

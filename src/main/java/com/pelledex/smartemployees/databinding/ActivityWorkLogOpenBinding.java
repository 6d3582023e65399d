/*
 * Holds typed references to the views of the activity_work_log_open layout and a nullable
 * WorkLogOpenViewModel, reached through setVM and getVM. The static factories inflate the layout
 * or bind an existing view, and each one ends in ViewDataBinding.inflateInternal or bind, which
 * build the concrete subclass. That subclass assigns the final fields through the protected
 * constructor.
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

import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.viewmodel.works.WorkLogOpenViewModel;

public abstract class ActivityWorkLogOpenBinding extends ViewDataBinding {
  @NonNull
  public final TextView DaytimeTv;

  @NonNull
  public final LinearLayout backLay;

  @NonNull
  public final LinearLayout bgweilay;

  @NonNull
  public final LinearLayout botmLay;

  @NonNull
  public final TextView countDayTv;

  @NonNull
  public final RecyclerView hoslogRecyview;

  @NonNull
  public final LinearLayout mouthLay;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final LinearLayout yearLay;

  @NonNull
  public final TextView yeartv;

  @NonNull
  public final TextView yuetv;

  /**
   * Bindable model reference named mVM; it is null until setVM is called.
   */
  @Bindable
  protected WorkLogOpenViewModel mVM;

  /**
   * The subclass passes the views in this exact order. Four TextViews and four LinearLayouts share
   * types, so a swapped argument would still compile.
   */
  protected ActivityWorkLogOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView DaytimeTv, LinearLayout backLay, LinearLayout bgweilay, LinearLayout botmLay,
      TextView countDayTv, RecyclerView hoslogRecyview, LinearLayout mouthLay,
      RelativeLayout topLay, LinearLayout yearLay, TextView yeartv, TextView yuetv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DaytimeTv = DaytimeTv;
    this.backLay = backLay;
    this.bgweilay = bgweilay;
    this.botmLay = botmLay;
    this.countDayTv = countDayTv;
    this.hoslogRecyview = hoslogRecyview;
    this.mouthLay = mouthLay;
    this.topLay = topLay;
    this.yearLay = yearLay;
    this.yeartv = yeartv;
    this.yuetv = yuetv;
  }

  /**
   * Implemented by the subclass, which only stores the model.
   */
  public abstract void setVM(@Nullable WorkLogOpenViewModel vM);

  @Nullable
  public WorkLogOpenViewModel getVM() {
    return mVM;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true the tree is also added to root.
   */
  @NonNull
  public static ActivityWorkLogOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkLogOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkLogOpenBinding>inflateInternal(inflater, R.layout.activity_work_log_open, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityWorkLogOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkLogOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkLogOpenBinding>inflateInternal(inflater, R.layout.activity_work_log_open, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_work_log_open layout.
   */
  public static ActivityWorkLogOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkLogOpenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWorkLogOpenBinding)bind(component, view, R.layout.activity_work_log_open);
  }
}

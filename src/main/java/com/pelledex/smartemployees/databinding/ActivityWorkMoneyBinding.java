/*
 * Gives typed access to the views of the activity_work_money layout and holds the
 * WorkMoneyViewModel variable declared for it. Code gets an instance only through the static
 * inflate or bind methods, which hand the layout id to ViewDataBinding. The library then builds
 * the concrete subclass, and that subclass's constructor passes the located views into the
 * protected constructor here. The view fields are final and fixed at construction, while the view
 * model can be swapped later through setVM and read back through getVM.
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
import com.pelledex.smartemployees.viewmodel.works.WorkMoneyViewModel;

public abstract class ActivityWorkMoneyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLay;

  @NonNull
  public final TextView countdayMoneyTv;

  @NonNull
  public final TextView dayMoneyTv;

  @NonNull
  public final RecyclerView dayRecycle;

  /**
   * This is a different view from leftOkLay below: the subclass fills this one from R.id.leftOKLay
   * and that one from R.id.left_okLay.
   */
  @NonNull
  public final LinearLayout leftOKLay;

  @NonNull
  public final LinearLayout leftOkLay;

  @NonNull
  public final View leftbview;

  @NonNull
  public final LinearLayout leftimglay;

  @NonNull
  public final LinearLayout leftlingLay;

  /**
   * Typed as plain View, like nomessageLay2, so only View methods such as setVisibility can be
   * called without a cast.
   */
  @NonNull
  public final View nomessageLay;

  @NonNull
  public final View nomessageLay2;

  @NonNull
  public final RecyclerView rightRecycle;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final View rightbview;

  /**
   * One of two SmartRefreshLayout fields; swipeReftsh is the other, and each is filled from its
   * own id.
   */
  @NonNull
  public final SmartRefreshLayout righteReftsh;

  @NonNull
  public final View rightimgview;

  @NonNull
  public final LinearLayout righttoplay;

  @NonNull
  public final SmartRefreshLayout swipeReftsh;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout titletop;

  @NonNull
  public final RelativeLayout toplay;

  @NonNull
  public final LinearLayout yinshouLay;

  /**
   * Java initialises this to null, so getVM returns null until the subclass's setVM stores a
   * value.
   */
  @Bindable
  protected WorkMoneyViewModel mVM;

  /**
   * Only the generated subclass calls this, with views already found in the inflated hierarchy;
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0. Many parameters
   * share a type, so the arguments must follow this exact order, because a swap would still
   * compile and bind the wrong view.
   */
  protected ActivityWorkMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLay, TextView countdayMoneyTv, TextView dayMoneyTv,
      RecyclerView dayRecycle, LinearLayout leftOKLay, LinearLayout leftOkLay, View leftbview,
      LinearLayout leftimglay, LinearLayout leftlingLay, View nomessageLay, View nomessageLay2,
      RecyclerView rightRecycle, TextView rightTv, View rightbview,
      SmartRefreshLayout righteReftsh, View rightimgview, LinearLayout righttoplay,
      SmartRefreshLayout swipeReftsh, TextView t1, TextView t2, TextView titleTv,
      LinearLayout titletop, RelativeLayout toplay, LinearLayout yinshouLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.countdayMoneyTv = countdayMoneyTv;
    this.dayMoneyTv = dayMoneyTv;
    this.dayRecycle = dayRecycle;
    this.leftOKLay = leftOKLay;
    this.leftOkLay = leftOkLay;
    this.leftbview = leftbview;
    this.leftimglay = leftimglay;
    this.leftlingLay = leftlingLay;
    this.nomessageLay = nomessageLay;
    this.nomessageLay2 = nomessageLay2;
    this.rightRecycle = rightRecycle;
    this.rightTv = rightTv;
    this.rightbview = rightbview;
    this.righteReftsh = righteReftsh;
    this.rightimgview = rightimgview;
    this.righttoplay = righttoplay;
    this.swipeReftsh = swipeReftsh;
    this.t1 = t1;
    this.t2 = t2;
    this.titleTv = titleTv;
    this.titletop = titletop;
    this.toplay = toplay;
    this.yinshouLay = yinshouLay;
  }

  /**
   * The subclass implements this by storing the argument in mVM.
   */
  public abstract void setVM(@Nullable WorkMoneyViewModel VM);

  @Nullable
  public WorkMoneyViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static ActivityWorkMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_work_money and returns the binding the library
    // builds for it; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityWorkMoneyBinding>inflateInternal(inflater, R.layout.activity_work_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the three-argument overload, but there is no parent to take layout parameters from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it, for example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityWorkMoneyBinding>inflateInternal(inflater, R.layout.activity_work_money, null, false, component);
  }

  public static ActivityWorkMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from activity_work_money and casts the
    // library's result to this type.
    return (ActivityWorkMoneyBinding)bind(component, view, R.layout.activity_work_money);
  }
}

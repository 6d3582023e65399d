/*
 * Gives typed access to the views of the activity_work_money_open layout and carries a
 * WorkMoneyOpenViewModel variable for it. Instances come only from the static inflate and bind
 * methods, which pass the layout id to ViewDataBinding so that the library constructs the concrete
 * subclass. That subclass's constructor then supplies the located views to the protected
 * constructor here. View fields are fixed once built, while the view model can be replaced through
 * setVM and read through getVM.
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
import com.pelledex.smartemployees.viewmodel.works.WorkMoneyOpenViewModel;

public abstract class ActivityWorkMoneyOpenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLay;

  @NonNull
  public final TextView countmoney;

  @NonNull
  public final RecyclerView dayRecycle;

  @NonNull
  public final TextView daytv;

  @NonNull
  public final LinearLayout itlay;

  @NonNull
  public final TextView jiqmi;

  @NonNull
  public final LinearLayout mouthLay;

  @NonNull
  public final TextView qian;

  /**
   * Typed as LinearLayout, not TextView, so text cannot be set on this field directly; any text
   * goes on its child views.
   */
  @NonNull
  public final LinearLayout rightTv;

  @NonNull
  public final TextView t12;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final RelativeLayout topshowLay;

  @NonNull
  public final TextView yearCountTv;

  @NonNull
  public final LinearLayout yearLay;

  @NonNull
  public final TextView yeartv;

  @NonNull
  public final TextView yuetv;

  @NonNull
  public final TextView zongshouruTv;

  /**
   * Java initialises this to null, so getVM returns null until the subclass's setVM stores a
   * value.
   */
  @Bindable
  protected WorkMoneyOpenViewModel mVM;

  /**
   * Many parameters share a type, so the subclass must pass views in exactly this order; a swap
   * still compiles and fills a field with the wrong view.
   */
  protected ActivityWorkMoneyOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLay, TextView countmoney, RecyclerView dayRecycle, TextView daytv,
      LinearLayout itlay, TextView jiqmi, LinearLayout mouthLay, TextView qian,
      LinearLayout rightTv, TextView t12, RelativeLayout topLay, RelativeLayout topshowLay,
      TextView yearCountTv, LinearLayout yearLay, TextView yeartv, TextView yuetv,
      TextView zongshouruTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.countmoney = countmoney;
    this.dayRecycle = dayRecycle;
    this.daytv = daytv;
    this.itlay = itlay;
    this.jiqmi = jiqmi;
    this.mouthLay = mouthLay;
    this.qian = qian;
    this.rightTv = rightTv;
    this.t12 = t12;
    this.topLay = topLay;
    this.topshowLay = topshowLay;
    this.yearCountTv = yearCountTv;
    this.yearLay = yearLay;
    this.yeartv = yeartv;
    this.yuetv = yuetv;
    this.zongshouruTv = zongshouruTv;
  }

  /**
   * The subclass implements this by storing the argument in mVM.
   */
  public abstract void setVM(@Nullable WorkMoneyOpenViewModel VM);

  @Nullable
  public WorkMoneyOpenViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static ActivityWorkMoneyOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent registered with DataBindingUtil, which is
    // null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkMoneyOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_work_money_open; with attachToRoot false, root only provides
    // layout parameters and the returned view is not added to it.
    return ViewDataBinding.<ActivityWorkMoneyOpenBinding>inflateInternal(inflater, R.layout.activity_work_money_open, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkMoneyOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkMoneyOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityWorkMoneyOpenBinding>inflateInternal(inflater, R.layout.activity_work_money_open, null, false, component);
  }

  public static ActivityWorkMoneyOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkMoneyOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from activity_work_money_open and casts the
    // library's result to this type.
    return (ActivityWorkMoneyOpenBinding)bind(component, view, R.layout.activity_work_money_open);
  }
}

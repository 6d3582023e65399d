/*
 * Exposes the six id-bearing views of activity_task_wallet as final fields, among them a
 * SmartRefreshLayout and a RecyclerView, and holds one layout variable of type TaskWalletVM. Each
 * inflate or bind overload without a component forwards with DataBindingUtil's default component
 * to the ViewDataBinding helpers, which build the concrete subclass. That subclass fills the
 * fields through the protected constructor and implements setVm, while getVm only returns what
 * setVm last stored.
 */
package com.pelledex.smartemployees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.viewmodel.taskwallet.TaskWalletVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View holder for R.layout.activity_task_wallet. recycleView is the only child of smartLay.
 */
public abstract class ActivityTaskWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLay;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout rightLay;

  @NonNull
  public final SmartRefreshLayout smartLay;

  @NonNull
  public final LinearLayout tixianGoLay;

  @NonNull
  public final TextView yueeTv;

  /**
   * Stored by setVm and read by getVm. Null until the activity sets it.
   */
  @Bindable
  protected TaskWalletVM mVm;

  /**
   * View parameters follow the field order (ASCII). The Impl passes its slots in this order.
   */
  protected ActivityTaskWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLay, RecyclerView recycleView, LinearLayout rightLay,
      SmartRefreshLayout smartLay, LinearLayout tixianGoLay, TextView yueeTv) {
    // _localFieldCount counts the observable fields the subclass watches; the Impl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.recycleView = recycleView;
    this.rightLay = rightLay;
    this.smartLay = smartLay;
    this.tixianGoLay = tixianGoLay;
    this.yueeTv = yueeTv;
  }

  /**
   * The subclass implements this, and setVariable with BR.vm also routes here, so both paths end
   * up storing into mVm.
   */
  public abstract void setVm(@Nullable TaskWalletVM vm);

  @Nullable
  public TaskWalletVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityTaskWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskWalletBinding>inflateInternal(inflater, R.layout.activity_task_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves placement to the caller.
    return ViewDataBinding.<ActivityTaskWalletBinding>inflateInternal(inflater, R.layout.activity_task_wallet, null, false, component);
  }

  /**
   * view must be the root inflated from activity_task_wallet.
   */
  public static ActivityTaskWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the existing view, and the
    // result is cast to this type.
    return (ActivityTaskWalletBinding)bind(component, view, R.layout.activity_task_wallet);
  }
}

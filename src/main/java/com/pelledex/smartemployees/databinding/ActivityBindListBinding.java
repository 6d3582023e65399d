package com.pelledex.smartemployees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.viewmodel.bingdevice.BingListVM;

/**
 * View holder for R.layout.activity_bind_list. toplay is the included all_topshow bar, and
 * nomessageLay2 is the include of the plain no_messagelay layout.
 */
public abstract class ActivityBindListBinding extends ViewDataBinding {
  @NonNull
  public final View nomessageLay2;

  @NonNull
  public final RecyclerView recycleer;

  /**
   * Binding of the included all_topshow layout, not a View.
   */
  @NonNull
  public final AllTopshowBinding toplay;

  /**
   * Stored by setVm and read by getVm. Null until the activity sets it.
   */
  @Bindable
  protected BingListVM mVm;

  /**
   * View parameters follow the field order (ASCII). The Impl passes its slots in this order.
   */
  protected ActivityBindListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View nomessageLay2, RecyclerView recycleer, AllTopshowBinding toplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nomessageLay2 = nomessageLay2;
    this.recycleer = recycleer;
    this.toplay = toplay;
  }

  public abstract void setVm(@Nullable BingListVM vm);

  @Nullable
  public BingListVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindListBinding>inflateInternal(inflater, R.layout.activity_bind_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindListBinding>inflateInternal(inflater, R.layout.activity_bind_list, null, false, component);
  }

  /**
   * view must be the root inflated from activity_bind_list.
   */
  public static ActivityBindListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindListBinding)bind(component, view, R.layout.activity_bind_list);
  }
}

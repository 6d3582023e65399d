/*
 * Gives typed access to a binding for activity_test_xxxxxactivity, a layout with no id-bearing
 * views and no variables, so the class holds no fields of its own. Each inflate or bind overload
 * without a component forwards with DataBindingUtil's default component. The overloads that take a
 * component pass the layout id to ViewDataBinding, which creates the concrete subclass and returns
 * it cast to this type.
 */
package com.pelledex.smartemployees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;

/**
 * Binding for R.layout.activity_test_xxxxxactivity. The layout exposes no views and declares no
 * variables.
 */
public abstract class ActivityTestXxxxxactivityBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the Impl passes zero for _localFieldCount.
   */
  protected ActivityTestXxxxxactivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTestXxxxxactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or whether root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestXxxxxactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestXxxxxactivityBinding>inflateInternal(inflater, R.layout.activity_test_xxxxxactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestXxxxxactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestXxxxxactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must place the returned root.
    return ViewDataBinding.<ActivityTestXxxxxactivityBinding>inflateInternal(inflater, R.layout.activity_test_xxxxxactivity, null, false, component);
  }

  /**
   * view must be the root inflated from activity_test_xxxxxactivity.
   */
  public static ActivityTestXxxxxactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestXxxxxactivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTestXxxxxactivityBinding)bind(component, view, R.layout.activity_test_xxxxxactivity);
  }
}

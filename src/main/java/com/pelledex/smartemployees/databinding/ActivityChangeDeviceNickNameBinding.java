/*
 * Gives activity_change_device_nick_name static inflate and bind factories, each ending in
 * ViewDataBinding, which builds the concrete subclass for this layout; with no view fields,
 * getRoot() is the binding's only handle on the UI.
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
 * Binding for R.layout.activity_change_device_nick_name. The layout exposes no views and declares
 * no variables.
 */
public abstract class ActivityChangeDeviceNickNameBinding extends ViewDataBinding {
  /**
   * Takes only the shared ViewDataBinding arguments; the concrete subclass passes zero observed
   * fields.
   */
  protected ActivityChangeDeviceNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChangeDeviceNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeDeviceNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters to the inflated view.
    return ViewDataBinding.<ActivityChangeDeviceNickNameBinding>inflateInternal(inflater, R.layout.activity_change_device_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeDeviceNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument form of the parentless inflate, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeDeviceNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the root has no parent layout parameters yet.
    return ViewDataBinding.<ActivityChangeDeviceNickNameBinding>inflateInternal(inflater, R.layout.activity_change_device_nick_name, null, false, component);
  }

  /**
   * view must be the root inflated from activity_change_device_nick_name.
   */
  public static ActivityChangeDeviceNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeDeviceNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper chose this layout's binding class from the view's tag.
    return (ActivityChangeDeviceNickNameBinding)bind(component, view, R.layout.activity_change_device_nick_name);
  }
}

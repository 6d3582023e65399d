/*
 * Holds typed references to the two LinearLayout views of the activity_one_pcedog layout and
 * builds that holder either by inflating the layout or by binding to a view already inflated from
 * it. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and the shorter overloads only add
 * DataBindingUtil's default component. The class is abstract, so every object these methods return
 * is a subclass instance whose constructor has already filled both fields.
 */
package com.pelledex.smartemployees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;

public abstract class ActivityOnePcedogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLay;

  @NonNull
  public final LinearLayout otherLoginlay;

  /**
   * Receives the views from a subclass and stores them unchanged; _localFieldCount is passed to
   * ViewDataBinding as is.
   */
  protected ActivityOnePcedogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLay, LinearLayout otherLoginlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.otherLoginlay = otherLoginlay;
  }

  @NonNull
  public static ActivityOnePcedogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnePcedogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnePcedogBinding>inflateInternal(inflater, R.layout.activity_one_pcedog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnePcedogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnePcedogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnePcedogBinding>inflateInternal(inflater, R.layout.activity_one_pcedog, null, false, component);
  }

  public static ActivityOnePcedogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnePcedogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnePcedogBinding)bind(component, view, R.layout.activity_one_pcedog);
  }
}

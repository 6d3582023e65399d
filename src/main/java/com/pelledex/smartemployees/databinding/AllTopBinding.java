/*
 * Exposes three views of the all_top layout as typed fields and declares no binding variables. The
 * static inflate and bind methods pass R.layout.all_top to ViewDataBinding, which creates the
 * concrete subclass. That subclass then passes the views, including the root itself as alltopLay,
 * to the protected constructor.
 */
package com.pelledex.smartemployees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;

public abstract class AllTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alltopLay;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout touxaingLay;

  /**
   * The subclass passes the root view as alltopLay, so this field and getRoot() refer to the same
   * view.
   */
  protected AllTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alltopLay, ImageView backImg, LinearLayout touxaingLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alltopLay = alltopLay;
    this.backImg = backImg;
    this.touxaingLay = touxaingLay;
  }

  @NonNull
  public static AllTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<AllTopBinding>inflateInternal(inflater, R.layout.all_top, root, attachToRoot, component);
  }

  @NonNull
  public static AllTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, which leaves the caller to place the
    // returned root.
    return ViewDataBinding.<AllTopBinding>inflateInternal(inflater, R.layout.all_top, null, false, component);
  }

  public static AllTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from all_top and casts the library's result to this type.
    return (AllTopBinding)bind(component, view, R.layout.all_top);
  }
}

/*
 * Holds typed references to the back area and WebView of the qianyue next layout, and provides
 * inflate and bind entry points for R.layout.activity_qianyue_next. The entry points end in
 * ViewDataBinding, which creates the generated subclass that passes both views through the
 * protected constructor. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.pelledex.smartemployees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;

/**
 * View holder for R.layout.activity_qianyue_next. It declares no variables.
 */
public abstract class ActivityQianyueNextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLay;

  /**
   * The binding only exposes the WebView, and nothing in this class loads content into it.
   */
  @NonNull
  public final WebView webView;

  /**
   * View parameters follow the field order (ASCII). The Impl passes its slots in this order.
   */
  protected ActivityQianyueNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLay, WebView webView) {
    // The parent constructor runs first, then both views are kept in final fields for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.webView = webView;
  }

  @NonNull
  public static ActivityQianyueNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQianyueNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQianyueNextBinding>inflateInternal(inflater, R.layout.activity_qianyue_next, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQianyueNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQianyueNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached.
    return ViewDataBinding.<ActivityQianyueNextBinding>inflateInternal(inflater, R.layout.activity_qianyue_next, null, false, component);
  }

  /**
   * view must be the root inflated from activity_qianyue_next.
   */
  public static ActivityQianyueNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQianyueNextBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type.
    return (ActivityQianyueNextBinding)bind(component, view, R.layout.activity_qianyue_next);
  }
}

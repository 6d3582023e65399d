/*
 * Wraps the activity_web_test layout, exposing its single id-bearing view, a WebView, as a final
 * field and declaring no variables. Each inflate or bind overload without a component forwards
 * with DataBindingUtil's default component to the ViewDataBinding helpers, which create the
 * concrete subclass. That subclass passes the WebView it finds in through the protected
 * constructor.
 */
package com.pelledex.smartemployees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;

/**
 * View holder for R.layout.activity_web_test. It declares no variables.
 */
public abstract class ActivityWebTestBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * View parameters follow the field order (ASCII). The Impl passes its slots in this order.
   */
  protected ActivityWebTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    // _localFieldCount counts the observable fields the subclass watches; the Impl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebTestBinding>inflateInternal(inflater, R.layout.activity_web_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityWebTestBinding>inflateInternal(inflater, R.layout.activity_web_test, null, false, component);
  }

  /**
   * view must be the root inflated from activity_web_test.
   */
  public static ActivityWebTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library creates for an existing view.
    return (ActivityWebTestBinding)bind(component, view, R.layout.activity_web_test);
  }
}

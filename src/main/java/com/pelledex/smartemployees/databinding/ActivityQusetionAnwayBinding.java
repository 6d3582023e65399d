/*
 * Gives typed access to the views of the activity_qusetion_anway layout: the included top bar as a
 * nested binding, and the WebView. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_qusetion_anway. The library then
 * builds the concrete ActivityQusetionAnwayBindingImpl, whose constructor fills the two final
 * fields through the protected constructor here.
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
 * View holder for R.layout.activity_qusetion_anway. topLay is the included all_topshow bar.
 */
public abstract class ActivityQusetionAnwayBinding extends ViewDataBinding {
  /**
   * Binding of the included all_topshow layout, not a View.
   */
  @NonNull
  public final AllTopshowBinding topLay;

  /**
   * Taken from slot 2 of the mapped views, the slot the Impl records for R.id.webView.
   */
  @NonNull
  public final WebView webView;

  /**
   * View parameters follow the field order (ASCII). The Impl passes its slots in this order.
   */
  protected ActivityQusetionAnwayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AllTopshowBinding topLay, WebView webView) {
    // The superclass keeps the local field count; the Impl passes 1 so that the included topLay
    // can be watched as local field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLay = topLay;
    this.webView = webView;
  }

  @NonNull
  public static ActivityQusetionAnwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; when attachToRoot is false,
    // adding the new view to root is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQusetionAnwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQusetionAnwayBinding>inflateInternal(inflater, R.layout.activity_qusetion_anway, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQusetionAnwayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQusetionAnwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQusetionAnwayBinding>inflateInternal(inflater, R.layout.activity_qusetion_anway, null, false, component);
  }

  /**
   * view must be the root inflated from activity_qusetion_anway.
   */
  public static ActivityQusetionAnwayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQusetionAnwayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQusetionAnwayBinding)bind(component, view, R.layout.activity_qusetion_anway);
  }
}

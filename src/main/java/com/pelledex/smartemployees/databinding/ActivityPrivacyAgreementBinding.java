/*
 * Holds typed references to the privacy agreement screen's back area, title and WebView, and
 * offers inflate and bind entry points for R.layout.activity_privacy_agreement. Both kinds of
 * entry point reach ViewDataBinding, which creates the generated subclass that passes the three
 * views up through the protected constructor. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.pelledex.smartemployees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;

/**
 * View holder for R.layout.activity_privacy_agreement. It declares no variables.
 */
public abstract class ActivityPrivacyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLay;

  @NonNull
  public final TextView titletv;

  /**
   * webView is a plain android.webkit.WebView, and this class loads nothing into it.
   */
  @NonNull
  public final WebView webView;

  /**
   * View parameters follow the field order (ASCII). The Impl passes its slots in this order.
   */
  protected ActivityPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLay, TextView titletv, WebView webView) {
    // The parent is set up first, then each view is stored unchanged in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.titletv = titletv;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyAgreementBinding>inflateInternal(inflater, R.layout.activity_privacy_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, without its XML layout
    // parameters applied.
    return ViewDataBinding.<ActivityPrivacyAgreementBinding>inflateInternal(inflater, R.layout.activity_privacy_agreement, null, false, component);
  }

  /**
   * view must be the root inflated from activity_privacy_agreement.
   */
  public static ActivityPrivacyAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind looks up the binding for this layout id, and the result is cast to
    // this type.
    return (ActivityPrivacyAgreementBinding)bind(component, view, R.layout.activity_privacy_agreement);
  }
}

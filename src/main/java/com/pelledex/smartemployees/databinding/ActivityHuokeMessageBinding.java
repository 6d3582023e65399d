/*
 * Holds typed references to the message-detail layout's back bar and four text views, plus static
 * inflate and bind factories for R.layout.activity_huoke_message. Each factory without a component
 * argument adds DataBindingUtil.getDefaultComponent() and forwards, and the last step hands the
 * layout id to inflateInternal or ViewDataBinding.bind. Callers set the text views directly, since
 * no variable or getter exists; ActivityHuokeMessageBindingImpl fills the fields through the
 * protected constructor.
 */
package com.pelledex.smartemployees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;

/**
 * View holder for R.layout.activity_huoke_message. It declares no variables.
 */
public abstract class ActivityHuokeMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLay;

  @NonNull
  public final TextView messcontTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView pingtaiTv;

  @NonNull
  public final TextView timeTv;

  /**
   * View parameters follow the field order (ASCII). The Impl passes its slots in this order.
   */
  protected ActivityHuokeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLay, TextView messcontTv, TextView nameTv, TextView pingtaiTv,
      TextView timeTv) {
    // The Impl passes 0 as the local field count because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.messcontTv = messcontTv;
    this.nameTv = nameTv;
    this.pingtaiTv = pingtaiTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ActivityHuokeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component keeps callers without a custom DataBindingComponent on the
    // same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuokeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityHuokeMessageBinding>inflateInternal(inflater, R.layout.activity_huoke_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHuokeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuokeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must attach it, for example through setContentView.
    return ViewDataBinding.<ActivityHuokeMessageBinding>inflateInternal(inflater, R.layout.activity_huoke_message, null, false, component);
  }

  /**
   * view must be the root inflated from activity_huoke_message.
   */
  public static ActivityHuokeMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHuokeMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind build the matching binding class for view; the
    // result is then cast to this type.
    return (ActivityHuokeMessageBinding)bind(component, view, R.layout.activity_huoke_message);
  }
}

/*
 * Holds typed, final references to the views of the manual review layout and provides the standard
 * ways to obtain such a holder. The inflate overloads build the tree from
 * R.layout.activity_manualreview, and the bind overloads wrap an existing root. Both routes end in
 * ViewDataBinding, which creates the generated subclass, and that subclass passes the located
 * views up through the protected constructor. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.pelledex.smartemployees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;

/**
 * View holder for R.layout.activity_manualreview. The root ConstraintLayout has the id main, so it
 * is exposed as a field too.
 */
public abstract class ActivityManualreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLay;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView shenheoktv;

  @NonNull
  public final TextView shenhezhongtv;

  @NonNull
  public final ImageView shimg;

  @NonNull
  public final ImageView shimg2;

  @NonNull
  public final ImageView shimg3;

  /**
   * tiao1, tiao2 and topview are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View tiao1;

  @NonNull
  public final View tiao2;

  @NonNull
  public final TextView tijiaotv;

  @NonNull
  public final View topview;

  @NonNull
  public final TextView tvqi;

  /**
   * View parameters follow the field order (ASCII). The Impl passes its slots in this order.
   */
  protected ActivityManualreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLay, TextView backTv, ConstraintLayout main, TextView shenheoktv,
      TextView shenhezhongtv, ImageView shimg, ImageView shimg2, ImageView shimg3, View tiao1,
      View tiao2, TextView tijiaotv, View topview, TextView tvqi) {
    // The parent is set up first. Each view argument is then stored unchanged, and because the
    // fields are final they keep the same views for the binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.backTv = backTv;
    this.main = main;
    this.shenheoktv = shenheoktv;
    this.shenhezhongtv = shenhezhongtv;
    this.shimg = shimg;
    this.shimg2 = shimg2;
    this.shimg3 = shimg3;
    this.tiao1 = tiao1;
    this.tiao2 = tiao2;
    this.tijiaotv = tijiaotv;
    this.topview = topview;
    this.tvqi = tvqi;
  }

  @NonNull
  public static ActivityManualreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManualreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManualreviewBinding>inflateInternal(inflater, R.layout.activity_manualreview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManualreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManualreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached, and it is up to
    // the caller to place it.
    return ViewDataBinding.<ActivityManualreviewBinding>inflateInternal(inflater, R.layout.activity_manualreview, null, false, component);
  }

  /**
   * view must be the root inflated from activity_manualreview.
   */
  public static ActivityManualreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManualreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned by ViewDataBinding is cast to this type.
    return (ActivityManualreviewBinding)bind(component, view, R.layout.activity_manualreview);
  }
}

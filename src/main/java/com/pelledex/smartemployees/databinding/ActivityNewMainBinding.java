/*
 * Declares typed view fields and inflate or bind entry points for the activity_new_main layout,
 * whose views include two RecyclerViews and an EditText. The MainUIViewModel is held in mVM. A
 * concrete subclass collects the views, passes them to the protected constructor in its fixed
 * order, and implements setVM. Each factory that takes no component uses DataBindingUtil's default
 * component and calls the deprecated overload. That overload calls inflateInternal with
 * R.layout.activity_new_main, so every inflate entry point ends in the same path.
 */
package com.pelledex.smartemployees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.viewmodel.main.MainUIViewModel;

public abstract class ActivityNewMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final LinearLayout bottomkuang;

  @NonNull
  public final LinearLayout bottomshowLay;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView itemRecyView;

  @NonNull
  public final ImageView jianpanImg;

  @NonNull
  public final LinearLayout malay;

  @NonNull
  public final LinearLayout shengboLay;

  @NonNull
  public final TextView speakTv;

  @NonNull
  public final ImageView topimg;

  @NonNull
  public final TextView tvt1;

  @NonNull
  public final ImageView yuyinImg;

  /**
   * Read back through getVM; only the subclass's setVM writes it.
   */
  @Bindable
  protected MainUIViewModel mVM;

  /**
   * Each view is stored once in a final field, so the binding keeps the same view objects for its
   * whole lifetime.
   */
  protected ActivityNewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLay, RecyclerView bottomRecycler, LinearLayout bottomkuang,
      LinearLayout bottomshowLay, EditText etInput, RecyclerView itemRecyView, ImageView jianpanImg,
      LinearLayout malay, LinearLayout shengboLay, TextView speakTv, ImageView topimg,
      TextView tvt1, ImageView yuyinImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLay = bottomLay;
    this.bottomRecycler = bottomRecycler;
    this.bottomkuang = bottomkuang;
    this.bottomshowLay = bottomshowLay;
    this.etInput = etInput;
    this.itemRecyView = itemRecyView;
    this.jianpanImg = jianpanImg;
    this.malay = malay;
    this.shengboLay = shengboLay;
    this.speakTv = speakTv;
    this.topimg = topimg;
    this.tvt1 = tvt1;
    this.yuyinImg = yuyinImg;
  }

  /**
   * The subclass's setVariable reaches this by the variable id it checks.
   */
  public abstract void setVM(@Nullable MainUIViewModel VM);

  @Nullable
  public MainUIViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout params for the inflated views, even if attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMainBinding>inflateInternal(inflater, R.layout.activity_new_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add getRoot() to the screen itself.
    return ViewDataBinding.<ActivityNewMainBinding>inflateInternal(inflater, R.layout.activity_new_main, null, false, component);
  }

  public static ActivityNewMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated root of this layout and casts the base lookup result to this
    // type.
    return (ActivityNewMainBinding)bind(component, view, R.layout.activity_new_main);
  }
}

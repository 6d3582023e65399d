/*
 * Holds typed references to the 24 id-tagged views of the activity_person layout plus a bindable
 * PersonViewModel slot, and builds that holder by inflating the layout or by binding a view
 * already inflated from it. Callers reach the views through the public final fields, set the model
 * through setVM and read it back through getVM. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the one layout id, and the shorter
 * ones add only DataBindingUtil's default component. The class is abstract, so setVM's behaviour
 * and the field values come from the subclass instance these methods return.
 */
package com.pelledex.smartemployees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.viewmodel.person.PersonViewModel;
import com.pelledex.smartemployees.xutil.textvie.ScrollTextView;

public abstract class ActivityPersonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout binglistlay;

  @NonNull
  public final ConstraintLayout bottomlay;

  @NonNull
  public final ConstraintLayout btnRizi;

  @NonNull
  public final ConstraintLayout btnshouru;

  @NonNull
  public final ConstraintLayout emaimg;

  @NonNull
  public final ConstraintLayout goHomeBt;

  @NonNull
  public final RoundedImageView headimg;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView ivma;

  @NonNull
  public final ImageView leftimg;

  @NonNull
  public final ConstraintLayout mttv;

  @NonNull
  public final ConstraintLayout nameLay;

  @NonNull
  public final AppCompatTextView niacknametv;

  @NonNull
  public final ConstraintLayout questionTv;

  @NonNull
  public final ConstraintLayout rightTv;

  @NonNull
  public final ImageView rightimg;

  @NonNull
  public final ConstraintLayout saomiaoTv;

  @NonNull
  public final ScrollTextView scrollViewTv;

  @NonNull
  public final AppCompatTextView tv01;

  @NonNull
  public final AppCompatTextView tv02;

  @NonNull
  public final AppCompatTextView tv03;

  @NonNull
  public final AppCompatTextView tv04;

  @NonNull
  public final ConstraintLayout view1;

  @NonNull
  public final AppCompatTextView zhanghaoTv;

  @Bindable
  protected PersonViewModel mVM;

  /**
   * The parameters are in alphabetical field order and each is stored unchanged. A subclass must
   * pass the views in exactly this order, and because many of them share the ConstraintLayout or
   * ImageView type, a wrong order would not be caught by the compiler.
   */
  protected ActivityPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout binglistlay, ConstraintLayout bottomlay, ConstraintLayout btnRizi,
      ConstraintLayout btnshouru, ConstraintLayout emaimg, ConstraintLayout goHomeBt,
      RoundedImageView headimg, ImageView img5, ImageView ivma, ImageView leftimg,
      ConstraintLayout mttv, ConstraintLayout nameLay, AppCompatTextView niacknametv,
      ConstraintLayout questionTv, ConstraintLayout rightTv, ImageView rightimg,
      ConstraintLayout saomiaoTv, ScrollTextView scrollViewTv, AppCompatTextView tv01,
      AppCompatTextView tv02, AppCompatTextView tv03, AppCompatTextView tv04,
      ConstraintLayout view1, AppCompatTextView zhanghaoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.binglistlay = binglistlay;
    this.bottomlay = bottomlay;
    this.btnRizi = btnRizi;
    this.btnshouru = btnshouru;
    this.emaimg = emaimg;
    this.goHomeBt = goHomeBt;
    this.headimg = headimg;
    this.img5 = img5;
    this.ivma = ivma;
    this.leftimg = leftimg;
    this.mttv = mttv;
    this.nameLay = nameLay;
    this.niacknametv = niacknametv;
    this.questionTv = questionTv;
    this.rightTv = rightTv;
    this.rightimg = rightimg;
    this.saomiaoTv = saomiaoTv;
    this.scrollViewTv = scrollViewTv;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.view1 = view1;
    this.zhanghaoTv = zhanghaoTv;
  }

  /**
   * Abstract, so each subclass decides what storing the model triggers; null is allowed.
   */
  public abstract void setVM(@Nullable PersonViewModel VM);

  /**
   * Returns the model last stored by the subclass, or null if none has been stored.
   */
  @Nullable
  public PersonViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonBinding>inflateInternal(inflater, R.layout.activity_person, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonBinding>inflateInternal(inflater, R.layout.activity_person, null, false, component);
  }

  public static ActivityPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type; unlike the inflate methods,
    // the result is not marked non-null.
    return (ActivityPersonBinding)bind(component, view, R.layout.activity_person);
  }
}

/*
 * Holds typed references to the 20 id-tagged views of the activity_personal_center layout, four of
 * them EditTexts, plus a bindable PVcenterModel slot. It builds that holder by inflating the
 * layout or by binding a view already inflated from it. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the one layout id, and the shorter
 * ones add only DataBindingUtil's default component. Being abstract, the class leaves setVm to the
 * subclass these methods return, while getVm just reads the protected field.
 */
package com.pelledex.smartemployees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.viewmodel.person.PVcenterModel;

public abstract class ActivityPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final EditText adressEt;

  @NonNull
  public final LinearLayout adressOKimg;

  @NonNull
  public final EditText ageEt;

  @NonNull
  public final LinearLayout ageOKimg;

  @NonNull
  public final LinearLayout backLay;

  @NonNull
  public final TextView btoImg;

  @NonNull
  public final RelativeLayout heaImgLay;

  @NonNull
  public final RoundedImageView headRoundImg;

  @NonNull
  public final TextView n1;

  @NonNull
  public final TextView n2;

  @NonNull
  public final TextView n3;

  @NonNull
  public final TextView n4;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final LinearLayout nameOKimg;

  @NonNull
  public final TextView nitv;

  @NonNull
  public final EditText sexEt;

  @NonNull
  public final LinearLayout sexOKimg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final TextView zhangtv;

  @Bindable
  protected PVcenterModel mVm;

  /**
   * Stores each view unchanged in alphabetical field order. Many arguments share the TextView or
   * LinearLayout type, so passing them out of order compiles yet puts views into the wrong fields.
   */
  protected ActivityPersonalCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText adressEt, LinearLayout adressOKimg, EditText ageEt,
      LinearLayout ageOKimg, LinearLayout backLay, TextView btoImg, RelativeLayout heaImgLay,
      RoundedImageView headRoundImg, TextView n1, TextView n2, TextView n3, TextView n4,
      EditText nameEt, LinearLayout nameOKimg, TextView nitv, EditText sexEt,
      LinearLayout sexOKimg, TextView titleTv, RelativeLayout topLay, TextView zhangtv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adressEt = adressEt;
    this.adressOKimg = adressOKimg;
    this.ageEt = ageEt;
    this.ageOKimg = ageOKimg;
    this.backLay = backLay;
    this.btoImg = btoImg;
    this.heaImgLay = heaImgLay;
    this.headRoundImg = headRoundImg;
    this.n1 = n1;
    this.n2 = n2;
    this.n3 = n3;
    this.n4 = n4;
    this.nameEt = nameEt;
    this.nameOKimg = nameOKimg;
    this.nitv = nitv;
    this.sexEt = sexEt;
    this.sexOKimg = sexOKimg;
    this.titleTv = titleTv;
    this.topLay = topLay;
    this.zhangtv = zhangtv;
  }

  /**
   * Abstract, so what storing the model triggers is up to the subclass; null is allowed.
   */
  public abstract void setVm(@Nullable PVcenterModel vm);

  @Nullable
  public PVcenterModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_personal_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_personal_center, null, false, component);
  }

  public static ActivityPersonalCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type; the result is not marked
    // non-null.
    return (ActivityPersonalCenterBinding)bind(component, view, R.layout.activity_personal_center);
  }
}

/*
 * Holds typed references to the views of the activity_withdrawal layout, plus a nullable
 * WithdrawalVM. Its static factories either inflate that layout or attach to a view that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind, which build the
 * concrete subclass. That subclass fills the final view fields through the protected constructor
 * and supplies setVm. Callers read views straight from the public fields and read the model
 * through getVm.
 */
package com.pelledex.smartemployees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.viewmodel.withdrawal.WithdrawalVM;

public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final TextView addzhTv;

  @NonNull
  public final LinearLayout backLay;

  @NonNull
  public final LinearLayout baingLay;

  @NonNull
  public final TextView bingarrcard;

  @NonNull
  public final ImageView imgleft;

  @NonNull
  public final LinearLayout inowlay;

  @NonNull
  public final TextView itemtimeTv;

  @NonNull
  public final TextView mmtv;

  @NonNull
  public final TextView moneyItemTv;

  @NonNull
  public final RelativeLayout pklay;

  @NonNull
  public final LinearLayout quanbuLay;

  @NonNull
  public final LinearLayout rightlay;

  @NonNull
  public final LinearLayout selectImgLay;

  @NonNull
  public final TextView textTypeTv;

  @NonNull
  public final TextView tijaioTv;

  @NonNull
  public final EditText tixianEt;

  @NonNull
  public final TextView tixianTv;

  @NonNull
  public final TextView typetv;

  @NonNull
  public final TextView yesk;

  @NonNull
  public final TextView yueeTv;

  @NonNull
  public final TextView zhanghaoshowtV;

  /**
   * Bindable model reference, written only through the subclass's setVm; it starts null, so getVm
   * returns null until a model has been set.
   */
  @Bindable
  protected WithdrawalVM mVm;

  /**
   * The subclass passes the views in exactly this parameter order. Swapping two arguments of the
   * same type, such as two TextViews, would still compile but point a field at the wrong view.
   * _localFieldCount tells the superclass how many observable fields this binding tracks.
   */
  protected ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addzhTv, LinearLayout backLay, LinearLayout baingLay, TextView bingarrcard,
      ImageView imgleft, LinearLayout inowlay, TextView itemtimeTv, TextView mmtv,
      TextView moneyItemTv, RelativeLayout pklay, LinearLayout quanbuLay, LinearLayout rightlay,
      LinearLayout selectImgLay, TextView textTypeTv, TextView tijaioTv, EditText tixianEt,
      TextView tixianTv, TextView typetv, TextView yesk, TextView yueeTv, TextView zhanghaoshowtV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addzhTv = addzhTv;
    this.backLay = backLay;
    this.baingLay = baingLay;
    this.bingarrcard = bingarrcard;
    this.imgleft = imgleft;
    this.inowlay = inowlay;
    this.itemtimeTv = itemtimeTv;
    this.mmtv = mmtv;
    this.moneyItemTv = moneyItemTv;
    this.pklay = pklay;
    this.quanbuLay = quanbuLay;
    this.rightlay = rightlay;
    this.selectImgLay = selectImgLay;
    this.textTypeTv = textTypeTv;
    this.tijaioTv = tijaioTv;
    this.tixianEt = tixianEt;
    this.tixianTv = tixianTv;
    this.typetv = typetv;
    this.yesk = yesk;
    this.yueeTv = yueeTv;
    this.zhanghaoshowtV = zhanghaoshowtV;
  }

  /**
   * The concrete subclass decides what setting the model does; here it only stores the reference.
   */
  public abstract void setVm(@Nullable WithdrawalVM vm);

  @Nullable
  public WithdrawalVM getVm() {
    return mVm;
  }

  /**
   * root supplies layout parameters for the inflated tree, and when attachToRoot is true the tree
   * is also added to root. The default component comes from DataBindingUtil.
   */
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, null, false, component);
  }

  /**
   * The view must already be the root of an inflated activity_withdrawal layout, because the
   * lookup is done against that layout id.
   */
  public static ActivityWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because binding by R.layout.activity_withdrawal yields this type's concrete
    // subclass.
    return (ActivityWithdrawalBinding)bind(component, view, R.layout.activity_withdrawal);
  }
}

/*
 * Holds typed references to the views of activity_change_pwd (three EditTexts, three
 * LinearLayouts, the okchangev TextView and the included top bar's binding) plus a
 * ChangePwdViewModel slot. The static inflate and bind factories end in ViewDataBinding, which
 * builds the concrete subclass for this layout and fills these final fields once.
 */
package com.pelledex.smartemployees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.viewmodel.changepwd.ChangePwdViewModel;

/**
 * View holder for R.layout.activity_change_pwd. alltoplay is the included all_topshow bar.
 */
public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  /**
   * Each EditText is exposed as-is; no text is read or checked in this class.
   */
  @NonNull
  public final EditText againpwdEt;

  @NonNull
  public final LinearLayout againpwdeyeImgLay;

  /**
   * Binding of the included all_topshow layout, not a View.
   */
  @NonNull
  public final AllTopshowBinding alltoplay;

  @NonNull
  public final EditText newpwdEt;

  @NonNull
  public final LinearLayout newpwdeyeImgLay;

  @NonNull
  public final TextView okchangev;

  @NonNull
  public final EditText oldEt;

  @NonNull
  public final LinearLayout oldpwdeyeImgLay;

  /**
   * Stored by setVm and read by getVm. Null until the activity sets it.
   */
  @Bindable
  protected ChangePwdViewModel mVm;

  /**
   * View parameters follow the field order (ASCII). The Impl passes its slots in this order.
   */
  protected ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText againpwdEt, LinearLayout againpwdeyeImgLay, AllTopshowBinding alltoplay,
      EditText newpwdEt, LinearLayout newpwdeyeImgLay, TextView okchangev, EditText oldEt,
      LinearLayout oldpwdeyeImgLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againpwdEt = againpwdEt;
    this.againpwdeyeImgLay = againpwdeyeImgLay;
    // alltoplay is a binding object, so its views are reached through its own fields, for example
    // alltoplay.getRoot().
    this.alltoplay = alltoplay;
    this.newpwdEt = newpwdEt;
    this.newpwdeyeImgLay = newpwdeyeImgLay;
    this.okchangev = okchangev;
    this.oldEt = oldEt;
    this.oldpwdeyeImgLay = oldpwdeyeImgLay;
  }

  /**
   * Implemented by the subclass, which decides whether storing the model triggers a rebind.
   */
  public abstract void setVm(@Nullable ChangePwdViewModel vm);

  @Nullable
  public ChangePwdViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless the app set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the caller adds the returned
    // root itself.
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate that supplies the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no parent layout parameters until added.
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, null, false, component);
  }

  /**
   * view must be the root inflated from activity_change_pwd.
   */
  public static ActivityChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper choosing this layout's binding class from the view's tag.
    return (ActivityChangePwdBinding)bind(component, view, R.layout.activity_change_pwd);
  }
}

/*
 * Holds typed references to the CheckBox and two TextViews of the activity_other_login layout and
 * builds that holder by inflating the layout or by binding a view already inflated from it. All
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that one layout id, and the shorter ones just add DataBindingUtil's default component. Being
 * abstract, the class is only ever returned as a subclass instance whose constructor has set all
 * three fields.
 */
package com.pelledex.smartemployees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;

public abstract class ActivityOtherLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbXiyi;

  @NonNull
  public final TextView onpceLoginTv;

  @NonNull
  public final TextView xieyiTv;

  protected ActivityOtherLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbXiyi, TextView onpceLoginTv, TextView xieyiTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbXiyi = cbXiyi;
    this.onpceLoginTv = onpceLoginTv;
    this.xieyiTv = xieyiTv;
  }

  @NonNull
  public static ActivityOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false a non-null root only lends layout parameters; with true the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherLoginBinding>inflateInternal(inflater, R.layout.activity_other_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherLoginBinding>inflateInternal(inflater, R.layout.activity_other_login, null, false, component);
  }

  public static ActivityOtherLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type; unlike the inflate methods,
    // the result is not marked non-null.
    return (ActivityOtherLoginBinding)bind(component, view, R.layout.activity_other_login);
  }
}

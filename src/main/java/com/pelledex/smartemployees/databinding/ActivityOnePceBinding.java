/*
 * Declares final fields for six views of the activity_one_pce layout, plus the static ways to
 * obtain them; there is no bindable variable. The protected constructor receives the views in a
 * fixed order from the concrete subclass. The inflate overloads without a component pass
 * DataBindingUtil's default component on. The deprecated overloads go through inflateInternal with
 * R.layout.activity_one_pce, and bind wraps an already inflated root of that layout.
 */
package com.pelledex.smartemployees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;

public abstract class ActivityOnePceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLay;

  @NonNull
  public final CheckBox cbXiyi;

  @NonNull
  public final TextView onpceLoginTv;

  @NonNull
  public final LinearLayout otherLoginlay;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView xieyiTv;

  /**
   * The views arrive already found and cast, and each is assigned once to a final field.
   */
  protected ActivityOnePceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLay, CheckBox cbXiyi, TextView onpceLoginTv, LinearLayout otherLoginlay,
      TextView phoneTv, TextView xieyiTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.cbXiyi = cbXiyi;
    this.onpceLoginTv = onpceLoginTv;
    this.otherLoginlay = otherLoginlay;
    this.phoneTv = phoneTv;
    this.xieyiTv = xieyiTv;
  }

  @NonNull
  public static ActivityOnePceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it still supplies layout params, even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnePceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnePceBinding>inflateInternal(inflater, R.layout.activity_one_pce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnePceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnePceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityOnePceBinding>inflateInternal(inflater, R.layout.activity_one_pce, null, false, component);
  }

  public static ActivityOnePceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnePceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts the result to this type.
    return (ActivityOnePceBinding)bind(component, view, R.layout.activity_one_pce);
  }
}

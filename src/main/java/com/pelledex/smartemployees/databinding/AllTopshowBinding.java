/*
 * Exposes three views of the all_topshow layout as typed fields and declares no binding variables.
 * The static inflate and bind methods hand R.layout.all_topshow to ViewDataBinding, which
 * constructs the concrete subclass. That subclass supplies the found views to the protected
 * constructor, and the fields stay fixed after that.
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

public abstract class AllTopshowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLay;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  /**
   * rightTv and titleTv share the TextView type, so a subclass passing them in swapped order would
   * still compile.
   */
  protected AllTopshowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLay, TextView rightTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static AllTopshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllTopshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<AllTopshowBinding>inflateInternal(inflater, R.layout.all_topshow, root, attachToRoot, component);
  }

  @NonNull
  public static AllTopshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllTopshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<AllTopshowBinding>inflateInternal(inflater, R.layout.all_topshow, null, false, component);
  }

  public static AllTopshowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllTopshowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from all_topshow and casts the library's result to this type.
    return (AllTopshowBinding)bind(component, view, R.layout.all_topshow);
  }
}

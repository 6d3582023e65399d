/*
 * Holds typed references to the five views of activity_feedback2 (backLay, contentEt, imgUpshow,
 * qqEt and tiojiaoTv) and offers static inflate and bind factories. Each factory ends in
 * ViewDataBinding, which builds the concrete subclass for this layout. That subclass fills the
 * final fields once, so callers read views straight from them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;

/**
 * View holder for R.layout.activity_feedback2. It declares no variables.
 */
public abstract class ActivityFeedback2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLay;

  @NonNull
  public final EditText contentEt;

  /**
   * A plain ImageView; nothing here loads or clears its image.
   */
  @NonNull
  public final ImageView imgUpshow;

  @NonNull
  public final EditText qqEt;

  @NonNull
  public final TextView tiojiaoTv;

  /**
   * View parameters follow the field order (ASCII). The Impl passes its slots in this order.
   */
  protected ActivityFeedback2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLay, EditText contentEt, ImageView imgUpshow, EditText qqEt,
      TextView tiojiaoTv) {
    // All five view fields are final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.contentEt = contentEt;
    this.imgUpshow = imgUpshow;
    this.qqEt = qqEt;
    this.tiojiaoTv = tiojiaoTv;
  }

  @NonNull
  public static ActivityFeedback2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedback2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return ViewDataBinding.<ActivityFeedback2Binding>inflateInternal(inflater, R.layout.activity_feedback2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedback2Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedback2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root carries no parent layout parameters until added.
    return ViewDataBinding.<ActivityFeedback2Binding>inflateInternal(inflater, R.layout.activity_feedback2, null, false, component);
  }

  /**
   * view must be the root inflated from activity_feedback2.
   */
  public static ActivityFeedback2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedback2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper choosing this layout's binding class from the view's tag.
    return (ActivityFeedback2Binding)bind(component, view, R.layout.activity_feedback2);
  }
}

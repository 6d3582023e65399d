/*
 * Concrete binding for the six-view layout, which has no variables or expressions. mapBindings
 * fills seven slots: the root LinearLayout in slot 0 and the ids below in slots 1 to 6. The
 * constructor then passes them on in the superclass parameter order. invalidateAll sets the dirty
 * flag to 0x1, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view.
 */
package com.pelledex.smartemployees.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;

public class ActivityOnePceBindingImpl extends ActivityOnePceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backLay, 1);
    sViewsWithIds.put(R.id.phoneTv, 2);
    sViewsWithIds.put(R.id.onpceLoginTv, 3);
    sViewsWithIds.put(R.id.otherLoginlay, 4);
    sViewsWithIds.put(R.id.cbXiyi, 5);
    sViewsWithIds.put(R.id.xieyiTv, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityOnePceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is one more than the highest slot in the table, which is 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityOnePceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 =  ( android.widget.LinearLayout )  bindings[0] ;
    // Removes the marker tag from the root. setRootTag then links root to this binding so it can
    // be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no variables declared, any id is ignored and true is returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable change ever needs handling.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

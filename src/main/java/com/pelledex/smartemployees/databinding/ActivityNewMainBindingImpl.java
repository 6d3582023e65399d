/*
 * Concrete binding for the main layout, which has no included layouts and no data expressions. The
 * constructor asks mapBindings for 14 slots and hands slots 1 to 13 to the superclass in its field
 * order. It keeps slot 0, a CustomInsetLayout root, in mboundView0. The dirty flags follow one
 * cycle: invalidateAll sets bit 0x2 and requests a rebind, hasPendingBindings reports any set bit,
 * and executeBindings clears the flags without updating views.
 */
package com.pelledex.smartemployees.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;

public class ActivityNewMainBindingImpl extends ActivityNewMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, so the array needs one more entry than the 13 ids listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topimg, 1);
    sViewsWithIds.put(R.id.tvt1, 2);
    sViewsWithIds.put(R.id.itemRecyView, 3);
    sViewsWithIds.put(R.id.bottomkuang, 4);
    sViewsWithIds.put(R.id.bottomRecycler, 5);
    sViewsWithIds.put(R.id.bottomLay, 6);
    sViewsWithIds.put(R.id.bottomshowLay, 7);
    sViewsWithIds.put(R.id.speakTv, 8);
    sViewsWithIds.put(R.id.et_input, 9);
    sViewsWithIds.put(R.id.jianpanImg, 10);
    sViewsWithIds.put(R.id.yuyinImg, 11);
    sViewsWithIds.put(R.id.shengboLay, 12);
    sViewsWithIds.put(R.id.malay, 13);
  }

  // views
  @NonNull
  private final com.pelledex.smartemployees.xutil.xuview.CustomInsetLayout mboundView0;

  public ActivityNewMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityNewMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange never has a field to
    // handle.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.EditText) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[11]
        );
    // The root must be a CustomInsetLayout, or this cast throws ClassCastException.
    this.mboundView0 =  ( com.pelledex.smartemployees.xutil.xuview.CustomInsetLayout )  bindings[0] ;
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Id 1 is the VM variable here, unlike id 3 in the login binding; any other id returns false.
    if (1 == variableId) {
      setVM((com.pelledex.smartemployees.viewmodel.main.MainUIViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVM(@Nullable com.pelledex.smartemployees.viewmodel.main.MainUIViewModel VM) {
    // Stores the reference without setting a dirty bit, so assigning a new view-model schedules no
    // rebind.
    this.mVM = VM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

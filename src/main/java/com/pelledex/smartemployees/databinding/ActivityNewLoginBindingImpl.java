/*
 * Concrete binding for the login layout that also owns a nested binding for an included top
 * layout. The static tables give mapBindings 26 slots: slot 0 for the root LinearLayout, slot 1
 * for the all_topshow include, and slots 2 to 25 for views found by id. Every rebind step is
 * passed on to the nested binding: invalidateAll and setLifecycleOwner forward to it, and
 * hasPendingBindings asks it. executeBindings runs it after clearing this binding's own flags. The
 * view-model reference is stored, but no view here reads it.
 */
package com.pelledex.smartemployees.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelledex.smartemployees.R;

public class ActivityNewLoginBindingImpl extends ActivityNewLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the full slot count. setIncludes(0, ...) records that the root, slot 0, holds one
    // include of all_topshow whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    sIncludes.setIncludes(0, 
            new String[] {"all_topshow"},
            new int[] {1},
            new int[] {R.layout.all_topshow});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ti1, 2);
    sViewsWithIds.put(R.id.tt2, 3);
    sViewsWithIds.put(R.id.loginlogo, 4);
    sViewsWithIds.put(R.id.ttopx, 5);
    sViewsWithIds.put(R.id.pwdLoginLay, 6);
    sViewsWithIds.put(R.id.pwdview, 7);
    sViewsWithIds.put(R.id.codeloginlay, 8);
    sViewsWithIds.put(R.id.codeview, 9);
    sViewsWithIds.put(R.id.login_bg_bottom, 10);
    sViewsWithIds.put(R.id.i12, 11);
    sViewsWithIds.put(R.id.et_phone, 12);
    sViewsWithIds.put(R.id.pwdshowLay, 13);
    sViewsWithIds.put(R.id.i11, 14);
    sViewsWithIds.put(R.id.et_password, 15);
    sViewsWithIds.put(R.id.eyeImgLay, 16);
    sViewsWithIds.put(R.id.codeshowLay, 17);
    sViewsWithIds.put(R.id.i13, 18);
    sViewsWithIds.put(R.id.et_code, 19);
    sViewsWithIds.put(R.id.getCodeTv, 20);
    sViewsWithIds.put(R.id.cb_agreement, 21);
    sViewsWithIds.put(R.id.tv_agreement, 22);
    sViewsWithIds.put(R.id.forgetTv, 23);
    sViewsWithIds.put(R.id.btn_login, 24);
    sViewsWithIds.put(R.id.regisLay, 25);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityNewLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 must be larger than the highest slot used in either table, which is 25.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private ActivityNewLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves local field 0 for watching the included binding, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (com.pelledex.smartemployees.databinding.AllTopshowBinding) bindings[1]
        , (android.widget.TextView) bindings[24]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.view.View) bindings[9]
        , (android.widget.EditText) bindings[19]
        , (android.widget.EditText) bindings[15]
        , (android.widget.EditText) bindings[12]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[20]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[25]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[22]
        );
    // Registers alltoplay as a child binding, so changes in it arrive at onFieldChange as local
    // field 0.
    setContainedBinding(this.alltoplay);
    this.mboundView0 =  ( android.widget.LinearLayout )  bindings[0] ;
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 marks a full invalidation, separate from bit 0x1, which onChangeAlltoplay sets.
      mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated too, so one call refreshes both levels.
    alltoplay.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, because executeBindings runs
    // it.
    if (alltoplay.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the vm variable. Any other id returns false, so a caller setting an unknown variable
    // can tell it was not accepted.
    if (3 == variableId) {
      setVm((com.pelledex.smartemployees.viewmodel.login.NewLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.pelledex.smartemployees.viewmodel.login.NewLoginViewModel Vm) {
    // Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
    // never reads mVm.
    this.mVm = Vm;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout uses the same lifecycle owner when it observes LiveData.
    alltoplay.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included binding registered in the constructor; no other local
        // field exists.
        return onChangeAlltoplay((com.pelledex.smartemployees.databinding.AllTopshowBinding) object, fieldId);
    }
    return false;
  }
  // marks the included top layout as dirty when any of its fields changes
  private boolean onChangeAlltoplay(AllTopshowBinding AllTopshowBinding, int fieldId) {
    // Field id 0 stands for a change covering all of the included binding's fields. Returning true
    // tells the base class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared first, then the included binding runs its own pending bindings, so a
    // single pass updates both.
    executeBindingsOn(alltoplay);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

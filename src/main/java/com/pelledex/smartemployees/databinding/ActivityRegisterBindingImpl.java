/*
 * Maps the activity_register view tree into ActivityRegisterBinding and tracks pending work for it
 * and for the included all_topshow binding. The static tables give slot 1 to the include and slots
 * 2 to 10 to views by id. The public constructor runs mapBindings over 11 slots, and the private
 * one casts them into the parent constructor. setVariable routes BR.viewModel to setViewModel,
 * which only stores the model. mDirtyFlags, locked on this, is set by invalidateAll and
 * onChangeAlltoplay and read by hasPendingBindings together with alltoplay. executeBindings clears
 * it and then runs alltoplay's bindings.
 */
package com.pelledex.smartemployees.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelledex.smartemployees.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes are direct children of the root (slot 0) and take the first slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"all_topshow"},
            new int[] {1},
            new int[] {R.layout.all_topshow});
        // Slot 0 is the root; 11 passed to mapBindings is the highest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.pwdeyeImgLay, 4);
        sViewsWithIds.put(R.id.et_repassword, 5);
        sViewsWithIds.put(R.id.againpwdeyeImgLay, 6);
        sViewsWithIds.put(R.id.pwderrTv, 7);
        sViewsWithIds.put(R.id.cb_agreement, 8);
        sViewsWithIds.put(R.id.tv_agreement, 9);
        sViewsWithIds.put(R.id.btn_login, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: the first view parameter, againpwdeyeImgLay, is bindings[6] because
        // sViewsWithIds maps R.id.againpwdeyeImgLay to 6; the local field count 1 covers alltoplay
        // as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (com.pelledex.smartemployees.databinding.AllTopshowBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Registers alltoplay with the library as a binding contained in this one.
        setContainedBinding(this.alltoplay);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag mapBindings used to match the root; setRootTag then records this binding
        // on root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4; onChangeAlltoplay ORs in 0x1, so both can be pending until
                // executeBindings clears them.
                mDirtyFlags = 0x4L;
        }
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
        if (alltoplay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A variable of another type under BR.viewModel fails the cast with ClassCastException;
        // ids other than BR.viewModel return false, so the caller can tell they were not handled.
        if (com.pelledex.smartemployees.BR.viewModel == variableId) {
            setViewModel((com.pelledex.smartemployees.viewmodel.login.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelledex.smartemployees.viewmodel.login.RegisterViewModel ViewModel) {
        // Only stores the model; the layout has no binding expressions to refresh.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same owner, after the superclass has taken it.
        alltoplay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlltoplay((com.pelledex.smartemployees.databinding.AllTopshowBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAlltoplay(com.pelledex.smartemployees.databinding.AllTopshowBinding Alltoplay, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
        // leaves the flags alone and returns false.
        if (fieldId == com.pelledex.smartemployees.BR._all) {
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
        executeBindingsOn(alltoplay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the forget-password binding by mapping the layout's views into an array of seven slots,
 * casting them into the base constructor and linking the included all_topshow binding as a child.
 * Rebinding is driven by mDirtyFlags: invalidateAll sets a bit and requests a rebind,
 * onFieldChange sets a bit when the child reports a whole-object change, and executeBindings
 * clears the flags before running the child's bindings. Setting the view model only stores it, and
 * hasPendingBindings reports work in either this binding or the child.
 */
package com.pelledex.smartemployees.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelledex.smartemployees.R;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes are direct children of the root (slot 0) and take the first slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1 receives an AllTopshowBinding rather than a View, which is why the private
        // constructor casts bindings[1] to that type.
        sIncludes.setIncludes(0,
            new String[] {"all_topshow"},
            new int[] {1},
            new int[] {R.layout.all_topshow});
        // Slot 0 is the root; 7 passed to mapBindings is the highest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its array index, so mapBindings places the view with
        // R.id.phoneEt at bindings[2], and so on up to querenTv at 6.
        sViewsWithIds.put(R.id.phoneEt, 2);
        sViewsWithIds.put(R.id.codeEt, 3);
        sViewsWithIds.put(R.id.codetV, 4);
        sViewsWithIds.put(R.id.pwdEt, 5);
        sViewsWithIds.put(R.id.querenTv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the filled array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for alltoplay, seen as local field 0 in onFieldChange.
        // Arguments follow the parameter order, not the slot order: phoneEt sits in slot 2 but is
        // the fourth view argument.
        super(bindingComponent, root, 1
            , (com.pelledex.smartemployees.databinding.AllTopshowBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Links alltoplay to this binding as its parent, so the child's bindings run through
        // executeBindingsOn in this one's pass.
        setContainedBinding(this.alltoplay);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag held the marker that mapBindings used; it is cleared before setRootTag
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true; 0x4 is a separate bit
                // from the 0x1 set by onChangeAlltoplay. The child is invalidated too, so the
                // include refreshes in the same pass.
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
        // Pending work in the included layout counts as pending here, so a caller that waits for
        // bindings sees the include as well.
        if (alltoplay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id changes nothing and returns false. A value of
        // another type fails with ClassCastException at the cast.
        if (com.pelledex.smartemployees.BR.vm == variableId) {
            setVm((com.pelledex.smartemployees.viewmodel.changepwd.ForGetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelledex.smartemployees.viewmodel.changepwd.ForGetViewModel Vm) {
        // Only stores the model; the layout has no binding expressions to refresh.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout observe LiveData under the same lifecycle
        // as this one.
        alltoplay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is alltoplay, the only field counted by the 1 passed to super; any
            // other id returns false.
            case 0 :
                return onChangeAlltoplay((com.pelledex.smartemployees.databinding.AllTopshowBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAlltoplay(com.pelledex.smartemployees.databinding.AllTopshowBinding Alltoplay, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; other field ids return
        // false and request no rebind.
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
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during executeBindingsOn sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(alltoplay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Maps the seventeen id'd views of the account-removal layout into slots 1 to 17, with the root in
 * slot 0, and passes them to the base constructor in alphabetical parameter order. setVariable
 * accepts only BR.vm and stores the model through setVm; no view reads it here. With no observed
 * fields, invalidateAll sets one bit and requests a rebind, and executeBindings only clears the
 * flags.
 */
package com.pelledex.smartemployees.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;

public class ActivityLogOutBindingImpl extends ActivityLogOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts to bind as children.
        sIncludes = null;
        // Slot 0 is the root; 18 passed to mapBindings is the highest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order the views appear in the layout, so each tishiTv slot is followed
        // by its startImg slot, for example tishiTv1 at 8 and startImg1 at 9.
        sViewsWithIds.put(R.id.backLay, 1);
        sViewsWithIds.put(R.id.cb1, 2);
        sViewsWithIds.put(R.id.cb2, 3);
        sViewsWithIds.put(R.id.cb3, 4);
        sViewsWithIds.put(R.id.cb4, 5);
        sViewsWithIds.put(R.id.cb5, 6);
        sViewsWithIds.put(R.id.yuanEt, 7);
        sViewsWithIds.put(R.id.tishiTv1, 8);
        sViewsWithIds.put(R.id.startImg1, 9);
        sViewsWithIds.put(R.id.tishiTv2, 10);
        sViewsWithIds.put(R.id.startImg2, 11);
        sViewsWithIds.put(R.id.tishiTv3, 12);
        sViewsWithIds.put(R.id.startImg3, 13);
        sViewsWithIds.put(R.id.tishiTv4, 14);
        sViewsWithIds.put(R.id.startImg4, 15);
        sViewsWithIds.put(R.id.tishiTv5, 16);
        sViewsWithIds.put(R.id.loginOutTv, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLogOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the array the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLogOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: loginOutTv sits in the last slot, 17, but is the
        // seventh view argument, and yuanEt in slot 7 is the last argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag held the marker that mapBindings used; it is cleared before setRootTag
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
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
        // Only BR.vm is accepted; any other id changes nothing and returns false. A value of
        // another type fails with ClassCastException at the cast.
        if (com.pelledex.smartemployees.BR.vm == variableId) {
            setVm((com.pelledex.smartemployees.viewmodel.logout.LogOutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelledex.smartemployees.viewmodel.logout.LogOutVM Vm) {
        // Only stores the model; the layout has no binding expressions to refresh.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so nothing observed here schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the only work, since no view in this layout is bound to the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

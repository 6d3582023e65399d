/*
 * Concrete binding for activity_withdrawal that locates each view by id through a static table and
 * hands the views to the abstract parent's constructor. It keeps a dirty flag that records whether
 * a rebind is pending. Construction runs mapBindings, then assigns the fields, then calls
 * setRootTag and invalidateAll. As a result, a new binding reports pending bindings until
 * executeBindings clears the flag. No view values are written from the model: setVm only stores
 * the reference, and executeBindings only resets the flag.
 */
package com.pelledex.smartemployees.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;

public class ActivityWithdrawalBindingImpl extends ActivityWithdrawalBinding {

    /**
     * Null because this layout includes no other layouts whose bindings must be nested.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill slots 1 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backLay, 1);
        sViewsWithIds.put(R.id.rightlay, 2);
        sViewsWithIds.put(R.id.yesk, 3);
        sViewsWithIds.put(R.id.yueeTv, 4);
        sViewsWithIds.put(R.id.mmtv, 5);
        sViewsWithIds.put(R.id.tixianEt, 6);
        sViewsWithIds.put(R.id.quanbuLay, 7);
        sViewsWithIds.put(R.id.baingLay, 8);
        sViewsWithIds.put(R.id.bingarrcard, 9);
        sViewsWithIds.put(R.id.zhanghaoshowtV, 10);
        sViewsWithIds.put(R.id.tixianTv, 11);
        sViewsWithIds.put(R.id.pklay, 12);
        sViewsWithIds.put(R.id.imgleft, 13);
        sViewsWithIds.put(R.id.textTypeTv, 14);
        sViewsWithIds.put(R.id.moneyItemTv, 15);
        sViewsWithIds.put(R.id.typetv, 16);
        sViewsWithIds.put(R.id.itemtimeTv, 17);
        sViewsWithIds.put(R.id.selectImgLay, 18);
        sViewsWithIds.put(R.id.addzhTv, 19);
        sViewsWithIds.put(R.id.tijaioTv, 20);
        sViewsWithIds.put(R.id.inowlay, 21);
    }
    /**
     * Root RelativeLayout, taken from slot 0 and kept privately, since the parent exposes no field
     * for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array: slot 0 for the root plus the 21 slots in
        // sViewsWithIds. A slot added to the table past 21 would need this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent expects. For example, R.id.addzhTv maps to slot 19,
     * so bindings[19] becomes the first view argument, addzhTv; a cast to the wrong widget type
     * throws ClassCastException here.
     */
    private ActivityWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // Called last, once every field is set, so a scheduled rebind never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true; requestRebind then
                // schedules executeBindings, which sets the flag back to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
        // Only variable id 3 is accepted; a value that is not a WithdrawalVM throws
        // ClassCastException. Any other id returns false, which tells the caller the variable was
        // not applied.
        if (3 == variableId) {
            setVm((com.pelledex.smartemployees.viewmodel.withdrawal.WithdrawalVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelledex.smartemployees.viewmodel.withdrawal.WithdrawalVM Vm) {
        // Stores the model without changing mDirtyFlags or requesting a rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding registers no observed fields (the local field count
        // passed up is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind, and afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_work_log that finds its views by id and hands them to the abstract
 * parent's constructor. In this layout, the root, slot 0, is also a public field (logViewbg).
 * Slots 1 and 2 hold two RelativeLayouts that have no id entry and are kept privately. After the
 * fields are assigned, the constructor clears the lookup tags, tags the root with the binding, and
 * calls invalidateAll. A dirty flag records a pending rebind until executeBindings resets it. The
 * model is only stored, never read.
 */
package com.pelledex.smartemployees.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;

public class ActivityWorkLogBindingImpl extends ActivityWorkLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 3 because slots 0 to 2 belong to the root and the two private
        // RelativeLayouts, which mapBindings finds by tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nomessageLay, 3);
        sViewsWithIds.put(R.id.nomessageLay2, 4);
        sViewsWithIds.put(R.id.toplay, 5);
        sViewsWithIds.put(R.id.backLay, 6);
        sViewsWithIds.put(R.id.rightTv, 7);
        sViewsWithIds.put(R.id.aotuLay, 8);
        sViewsWithIds.put(R.id.banlay, 9);
        sViewsWithIds.put(R.id.leftOKLay, 10);
        sViewsWithIds.put(R.id.leftbview, 11);
        sViewsWithIds.put(R.id.leftlingLay, 12);
        sViewsWithIds.put(R.id.rightbview, 13);
        sViewsWithIds.put(R.id.okLeftLay, 14);
        sViewsWithIds.put(R.id.smartLay, 15);
        sViewsWithIds.put(R.id.dayRecycle, 16);
        sViewsWithIds.put(R.id.okrightLay, 17);
        sViewsWithIds.put(R.id.smartLayright, 18);
        sViewsWithIds.put(R.id.dayRecycleright, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityWorkLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers slots 0 to 19, the highest being dayRecycleright at 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityWorkLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parent's parameter type. For example, R.id.aotuLay maps to slot
        // 8, so bindings[8] becomes aotuLay, while the root in slot 0 becomes logViewbg.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // logViewbg is the root view, so this clears the tag mapBindings used to find the root.
        this.logViewbg.setTag(null);
        // This view has no id in sViewsWithIds; it sits in slot 1 only because mapBindings matched
        // it by its tag, which is cleared next.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called after every field is set, so a scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock that invalidateAll and executeBindings take when writing the flag.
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
        // Only variable id 3 is accepted, and a value of the wrong type throws ClassCastException.
        // Other ids return false.
        if (3 == variableId) {
            setVm((com.pelledex.smartemployees.viewmodel.works.WorkLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelledex.smartemployees.viewmodel.works.WorkLogViewModel Vm) {
        // Stores the model without marking the binding dirty or requesting a rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_work_money_open. It finds the layout's views, hands them to the
 * abstract parent and tracks pending rebinds with one dirty-flag word. The constructor fills an
 * 18-slot array through mapBindings, resets the root tag, registers the binding on the root and
 * marks it dirty. setVM and setVariable store the view model, and executeBindings only clears the
 * flags, so no view content is set from it here.
 */
package com.pelledex.smartemployees.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.viewmodel.works.WorkMoneyOpenViewModel;

public class ActivityWorkMoneyOpenBindingImpl extends ActivityWorkMoneyOpenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is missing because it holds the root view, which is taken separately as
        // mboundView0; the ids fill slots 1 to 17.
        sViewsWithIds.put(R.id.topLay, 1);
        sViewsWithIds.put(R.id.backLay, 2);
        sViewsWithIds.put(R.id.topshowLay, 3);
        sViewsWithIds.put(R.id.jiqmi, 4);
        sViewsWithIds.put(R.id.yearCountTv, 5);
        sViewsWithIds.put(R.id.t12, 6);
        sViewsWithIds.put(R.id.qian, 7);
        sViewsWithIds.put(R.id.zongshouruTv, 8);
        sViewsWithIds.put(R.id.rightTv, 9);
        sViewsWithIds.put(R.id.yearLay, 10);
        sViewsWithIds.put(R.id.mouthLay, 11);
        sViewsWithIds.put(R.id.itlay, 12);
        sViewsWithIds.put(R.id.yeartv, 13);
        sViewsWithIds.put(R.id.yuetv, 14);
        sViewsWithIds.put(R.id.daytv, 15);
        sViewsWithIds.put(R.id.countmoney, 16);
        sViewsWithIds.put(R.id.dayRecycle, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWorkMoneyOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slots 0 through 17, the highest index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWorkMoneyOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds: backLay reads slot 2 because R.id.backLay was
        // put at 2, and topLay reads slot 1. A wrong index between same-typed views binds the
        // wrong view without error, and a type mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so that bind or DataBindingUtil.getBinding on that
        // view can find the same instance.
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x2 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 1; any other id returns false with mVM unchanged, and a value that is
        // not a WorkMoneyOpenViewModel throws ClassCastException on the cast.
        if (1 == variableId) {
            setVM((WorkMoneyOpenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVM(@Nullable WorkMoneyOpenViewModel VM) {
        // Does not touch mDirtyFlags or request a rebind.
        this.mVM = VM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is nothing to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Ends the pending state without writing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_work_log_open. Its constructor maps views by id into an array,
 * passes them to the parent constructor, keeps the root privately, tags the root with the binding,
 * and marks a rebind as pending. The dirty flag stays nonzero until executeBindings clears it.
 * setVM only stores the model, and only variable id 1 reaches it.
 */
package com.pelledex.smartemployees.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;

public class ActivityWorkLogOpenBindingImpl extends ActivityWorkLogOpenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 11 of the bindings array; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLay, 1);
        sViewsWithIds.put(R.id.backLay, 2);
        sViewsWithIds.put(R.id.bgweilay, 3);
        sViewsWithIds.put(R.id.yearLay, 4);
        sViewsWithIds.put(R.id.mouthLay, 5);
        sViewsWithIds.put(R.id.botmLay, 6);
        sViewsWithIds.put(R.id.yeartv, 7);
        sViewsWithIds.put(R.id.yuetv, 8);
        sViewsWithIds.put(R.id.DaytimeTv, 9);
        sViewsWithIds.put(R.id.countDayTv, 10);
        sViewsWithIds.put(R.id.hoslogRecyview, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWorkLogOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the root slot plus the 11 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWorkLogOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.DaytimeTv maps to slot 9, so bindings[9] becomes the first view
        // argument, DaytimeTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has found the root by it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value makes hasPendingBindings true; requestRebind then schedules
                // executeBindings.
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
        // Here the accepted id is 1, not 3 as in the other bindings; any other id returns false
        // and leaves mVM unchanged.
        if (1 == variableId) {
            setVM((com.pelledex.smartemployees.viewmodel.works.WorkLogOpenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.pelledex.smartemployees.viewmodel.works.WorkLogOpenViewModel VM) {
        // Stores the model without marking the binding dirty.
        this.mVM = VM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag; the binding writes nothing to its views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

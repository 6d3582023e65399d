/*
 * Holds direct references to the views of one layout that has no data expressions or variables.
 * The constructor asks mapBindings to collect 13 views using the id table below. It hands them to
 * the superclass in that class's parameter order, then tags the root and calls invalidateAll.
 * mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.pelledex.smartemployees.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;

public class ActivityManualreviewBindingImpl extends ActivityManualreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // slots run from 1 to 12 and mapBindings needs an array of 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topview, 1);
        sViewsWithIds.put(R.id.backLay, 2);
        sViewsWithIds.put(R.id.tvqi, 3);
        sViewsWithIds.put(R.id.shimg, 4);
        sViewsWithIds.put(R.id.tijiaotv, 5);
        sViewsWithIds.put(R.id.tiao1, 6);
        sViewsWithIds.put(R.id.shimg2, 7);
        sViewsWithIds.put(R.id.shenhezhongtv, 8);
        sViewsWithIds.put(R.id.tiao2, 9);
        sViewsWithIds.put(R.id.shimg3, 10);
        sViewsWithIds.put(R.id.shenheoktv, 11);
        sViewsWithIds.put(R.id.backTv, 12);
    }

    public ActivityManualreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array. If the table above
        // changes, this size must stay one more than its largest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityManualreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the superclass parameter order: slot 2 is the first view argument and slot
        // 0, the root ConstraintLayout, is the third. If a view's type in the layout changes, its
        // cast fails here with ClassCastException. A local field count of 0 means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tag that mapBindings used to find the root. setRootTag then stores
        // this binding on root so it can be looked up from the view.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Held under the same lock that hasPendingBindings and executeBindings use when they read
        // or reset mDirtyFlags.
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
        // With no variables declared, every id and value is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flags. hasPendingBindings then
        // reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

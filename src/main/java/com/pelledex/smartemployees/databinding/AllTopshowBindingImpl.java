/*
 * Binds the inflated top-bar layout to typed view fields. mapBindings walks the root view and
 * fills a four-slot array. Index 0 is the root RelativeLayout, and indexes 1 to 3 are the views
 * listed in sViewsWithIds. The private constructor hands those slots to the superclass, clears the
 * root tag and marks the binding dirty. No variables or observed fields are declared, so
 * executeBindings only resets the dirty flag and a rebind sets no view values.
 */
package com.pelledex.smartemployees.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;

public class AllTopshowBindingImpl extends AllTopshowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers stored here become the array indexes the constructor reads: backLay lands in
        // bindings[1], titleTv in bindings[2] and rightTv in bindings[3].
        sViewsWithIds.put(R.id.backLay, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.rightTv, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AllTopshowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AllTopshowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. The view arguments go in the order bindings[1],
        // bindings[3], bindings[2], so the TextView from slot 3 precedes the one from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return true;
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

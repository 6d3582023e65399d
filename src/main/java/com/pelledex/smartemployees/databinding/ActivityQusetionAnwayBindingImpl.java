/*
 * Wires the activity_qusetion_anway view tree into its typed binding and keeps it in step with the
 * included all_topshow binding. The public constructor runs mapBindings with the static slot
 * tables, and the private one casts each slot into the parent constructor. mDirtyFlags, guarded by
 * synchronized(this), holds pending work: invalidateAll and onChangeTopLay set bits, and
 * hasPendingBindings also asks topLay. executeBindings clears the bits and runs topLay's bindings.
 */
package com.pelledex.smartemployees.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelledex.smartemployees.R;

public class ActivityQusetionAnwayBindingImpl extends ActivityQusetionAnwayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes are direct children of the root (slot 0) and take the first slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // all_topshow is placed in slot 1 under the root, so bindings[1] holds its
        // AllTopshowBinding rather than a plain View, as the cast in the constructor relies on.
        sIncludes.setIncludes(0,
            new String[] {"all_topshow"},
            new int[] {1},
            new int[] {R.layout.all_topshow});
        // Slot 0 is the root; 3 passed to mapBindings is the highest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQusetionAnwayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityQusetionAnwayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is watched as local field 0, which
        // is the only case onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.pelledex.smartemployees.databinding.AllTopshowBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Registers topLay with the library as a binding contained in this one.
        setContainedBinding(this.topLay);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings matched on; setRootTag then stores this binding on root so
        // later lookups of that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is set only here; onChangeTopLay ORs in 0x1, so both can be pending at once
                // until executeBindings zeroes them.
                mDirtyFlags = 0x2L;
        }
        topLay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topLay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopLay((com.pelledex.smartemployees.databinding.AllTopshowBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopLay(com.pelledex.smartemployees.databinding.AllTopshowBinding TopLay, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and reports the change as handled;
        // any other field id returns false without marking.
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
        executeBindingsOn(topLay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

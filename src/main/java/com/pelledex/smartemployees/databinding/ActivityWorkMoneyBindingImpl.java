/*
 * Concrete binding for activity_work_money. It locates every view of the inflated layout, hands
 * them to the abstract parent, and keeps a dirty-flag word that tracks whether a rebind is
 * pending. Construction maps views by id into a 27-slot array, resets their tags, registers the
 * binding on the root and marks everything dirty. executeBindings only clears that flag and writes
 * nothing to the views, so the view model stored by setVM or setVariable is held but never pushed
 * into any view here.
 */
package com.pelledex.smartemployees.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.viewmodel.works.WorkMoneyViewModel;

public class ActivityWorkMoneyBindingImpl extends ActivityWorkMoneyBinding  {

    /**
     * The layout has no include entries, so mapBindings receives null and resolves nothing from
     * included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns; slots 0 to 2 are
        // left out because they hold the root and the two mboundView layouts, which are not looked
        // up through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nomessageLay, 3);
        sViewsWithIds.put(R.id.nomessageLay2, 4);
        sViewsWithIds.put(R.id.toplay, 5);
        sViewsWithIds.put(R.id.backLay, 6);
        sViewsWithIds.put(R.id.titleTv, 7);
        sViewsWithIds.put(R.id.rightTv, 8);
        sViewsWithIds.put(R.id.yinshouLay, 9);
        sViewsWithIds.put(R.id.leftimglay, 10);
        sViewsWithIds.put(R.id.t1, 11);
        sViewsWithIds.put(R.id.dayMoneyTv, 12);
        sViewsWithIds.put(R.id.t2, 13);
        sViewsWithIds.put(R.id.countdayMoneyTv, 14);
        sViewsWithIds.put(R.id.rightimgview, 15);
        sViewsWithIds.put(R.id.titletop, 16);
        sViewsWithIds.put(R.id.leftOKLay, 17);
        sViewsWithIds.put(R.id.leftbview, 18);
        sViewsWithIds.put(R.id.leftlingLay, 19);
        sViewsWithIds.put(R.id.rightbview, 20);
        // R.id.left_okLay lands in slot 21, which the constructor passes as leftOkLay, while
        // R.id.leftOKLay in slot 17 becomes leftOKLay.
        sViewsWithIds.put(R.id.left_okLay, 21);
        sViewsWithIds.put(R.id.swipeReftsh, 22);
        sViewsWithIds.put(R.id.dayRecycle, 23);
        sViewsWithIds.put(R.id.righttoplay, 24);
        sViewsWithIds.put(R.id.righteReftsh, 25);
        sViewsWithIds.put(R.id.rightRecycle, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Kept only in this class because the parent has no field for them; mboundView0 is the root
     * from slot 0, and this field and the next come from slots 1 and 2.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityWorkMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size and covers slots 0 through 26, the highest index put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityWorkMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings[i] is cast to the parent parameter type at that position, so the index
        // must match sViewsWithIds; for example, backLay reads slot 6 because R.id.backLay was put
        // at 6. A wrong index throws ClassCastException, or binds the wrong view if the types
        // agree. The 0 is the local field count, which is why onFieldChange never has work.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[20]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[25]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the tags on the captured views to null before the binding is recorded on the
        // root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so that a later bind or DataBindingUtil.getBinding
        // call on that view can return the same instance.
        setRootTag(root);
        // Runs after the field initialiser set mDirtyFlags to all ones, replaces that value with
        // 0x2 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and a value of another type makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            setVM((WorkMoneyViewModel) variable);
        }
        else {
            // Any other id leaves mVM untouched and returns false, so the caller can tell that
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVM(@Nullable WorkMoneyViewModel VM) {
        // Stores the reference without changing mDirtyFlags or requesting a rebind.
        this.mVM = VM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so there is never a change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending flag without writing to any view, so this only ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_person: the constructor gathers the root and 24 id-tagged views,
 * passes them to the parent's final fields, and starts the dirty flag that ViewDataBinding's
 * rebind cycle reads. A PersonViewModel can be set through setVM or through setVariable with id 1,
 * but it is only stored. executeBindings reads neither the model nor any view and just clears the
 * flag, so setting a model changes nothing on screen.
 */
package com.pelledex.smartemployees.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.viewmodel.person.PersonViewModel;

public class ActivityPersonBindingImpl extends ActivityPersonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the array mapBindings returns; slot 0 is the root, so the 24
        // ids fill slots 1 to 24.
        sViewsWithIds.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.saomiaoTv, 2);
        sViewsWithIds.put(R.id.emaimg, 3);
        sViewsWithIds.put(R.id.questionTv, 4);
        sViewsWithIds.put(R.id.rightTv, 5);
        sViewsWithIds.put(R.id.mttv, 6);
        sViewsWithIds.put(R.id.leftimg, 7);
        sViewsWithIds.put(R.id.scrollViewTv, 8);
        sViewsWithIds.put(R.id.rightimg, 9);
        sViewsWithIds.put(R.id.nameLay, 10);
        sViewsWithIds.put(R.id.ivma, 11);
        sViewsWithIds.put(R.id.headimg, 12);
        sViewsWithIds.put(R.id.niacknametv, 13);
        sViewsWithIds.put(R.id.zhanghaoTv, 14);
        sViewsWithIds.put(R.id.bottomlay, 15);
        sViewsWithIds.put(R.id.goHomeBt, 16);
        sViewsWithIds.put(R.id.tv01, 17);
        sViewsWithIds.put(R.id.btnshouru, 18);
        sViewsWithIds.put(R.id.tv02, 19);
        sViewsWithIds.put(R.id.btnRizi, 20);
        sViewsWithIds.put(R.id.tv03, 21);
        sViewsWithIds.put(R.id.binglistlay, 22);
        sViewsWithIds.put(R.id.tv04, 23);
        sViewsWithIds.put(R.id.img5, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the root plus 24 mapped views. A new id needs a new slot both here
        // and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent constructor's alphabetical parameter order, not slot order:
        // binglistlay comes first from slot 22, and bottomlay second from slot 15. Since many
        // arguments share ConstraintLayout, a swapped index compiles and runs but puts the wrong
        // view in a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.pelledex.smartemployees.xutil.textvie.ScrollTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2. Because executeBindings tests no
                // bit, only the flag being non-zero matters.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, and its value is cast to PersonViewModel, so any other type there
        // throws ClassCastException. Other ids return false without storing anything.
        if (1 == variableId) {
            setVM((com.pelledex.smartemployees.viewmodel.person.PersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable PersonViewModel VM) {
        // Only stores the model: no dirty bit, notifyPropertyChanged or requestRebind follows, so
        // bound views are not refreshed.
        this.mVM = VM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observable change ever marks this binding dirty.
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

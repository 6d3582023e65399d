/*
 * Declares the typed view fields for the all_topwrite layout and the static entry points that
 * produce them. Every inflate and bind variant funnels into ViewDataBinding.inflateInternal or
 * bind with R.layout.all_topwrite. The returned instance is cast to this abstract type, so callers
 * reach backLay, rightTv and titleTv without looking the views up. The variants without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
 */
package com.pelledex.smartemployees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelledex.smartemployees.R;

public abstract class AllTopwriteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout backLay;
    @NonNull
    public final android.widget.TextView rightTv;
    @NonNull
    public final android.widget.TextView titleTv;

    /**
     * localFieldCount goes straight to ViewDataBinding. The three views are stored once in final
     * fields, so they are fixed for the life of the binding.
     */
    protected AllTopwriteBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.LinearLayout backLay
        , android.widget.TextView rightTv
        , android.widget.TextView titleTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backLay = backLay;
        this.rightTv = rightTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static AllTopwriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AllTopwriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AllTopwriteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.all_topwrite, root, attachToRoot, component);
    }
    @NonNull
    public static AllTopwriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AllTopwriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload inflates with a null parent and never attaches, so no parent-derived
        // layout params are applied to the root.
        return (AllTopwriteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.all_topwrite, null, false, component);
    }
    @NonNull
    public static AllTopwriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AllTopwriteBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id picks the binding for all_topwrite, which is why the result can be
        // cast to this type.
        return (AllTopwriteBinding)bind(component, view, R.layout.all_topwrite);
    }
}

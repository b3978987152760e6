/*
 * Abstract binding for activity_restrictarea_info that holds one RecyclerView, rv, filled in by a
 * subclass constructor. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component supply DataBindingUtil.getDefaultComponent.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRestrictareaInfoBinding extends ViewDataBinding {
    /**
     * ActivityRestrictareaInfoBindingImpl passes the view it mapped into slot 2; the field is
     * final, so it stays fixed for the binding's life.
     */
    public ActivityRestrictareaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }
    public final RecyclerView rv;

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityRestrictareaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated views are added to root; when it is false,
        // root only supplies layout parameters.
        return ViewDataBinding.<ActivityRestrictareaInfoBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.activity_restrictarea_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRestrictareaInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, so the result has no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityRestrictareaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRestrictareaInfoBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.activity_restrictarea_info, null, false, component);
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @Nullable
    public static ActivityRestrictareaInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of this layout; a null result is allowed, as the
        // annotation says.
        return (ActivityRestrictareaInfoBinding)bind(component, view, com.ui.uicenter.R.layout.activity_restrictarea_info);
    }
    @NonNull
    public static ActivityRestrictareaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityRestrictareaInfoBinding bind(@NonNull View view) {
        // Same as bind(view, component) with the default component, which is null unless one was
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}

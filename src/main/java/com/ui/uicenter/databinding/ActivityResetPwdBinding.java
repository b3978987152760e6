/*
 * Abstract base for the activity_reset_pwd layout, with no view fields; each static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent, which is null unless one
 * was set.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityResetPwdBinding extends ViewDataBinding {
    /**
     * The local field count is handed straight to ViewDataBinding; ActivityResetPwdBindingImpl
     * passes 0 because it observes nothing.
     */
    public ActivityResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the views are not added to root, which then only lends layout
        // parameters.
        return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.activity_reset_pwd, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout_ attributes on the layout's root are not applied and
        // nothing is attached.
        return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.activity_reset_pwd, null, false, component);
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @Nullable
    public static ActivityResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an activity_reset_pwd layout; the result may be
        // null, as the annotation allows.
        return (ActivityResetPwdBinding)bind(component, view, com.ui.uicenter.R.layout.activity_reset_pwd);
    }
    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityResetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}

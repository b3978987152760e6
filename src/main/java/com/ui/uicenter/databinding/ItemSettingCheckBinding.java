/*
 * Exposes the icon, switch and title views of item_setting_check as public final fields, so
 * callers reach them without lookups; the layout declares no binding variables. Instances come
 * from the static inflate and bind overloads, which end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_setting_check. The subclass ItemSettingCheckBindingImpl
 * resolves the views and passes them up to the protected constructor.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_setting_check: one on/off settings row; iv_switch is selected while the setting is on.
 */
public abstract class ItemSettingCheckBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so each field refers to the same view for the
     * binding's whole life.
     */
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the views in the order ivIcon, ivSwitch, tvTitle; a subclass must pass them in exactly
     * this order, since the two ImageView parameters could be swapped without any compile error.
     */
    protected ItemSettingCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , ImageView ivSwitch
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivSwitch = ivSwitch;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSettingCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root gives layout params and is the parent only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemSettingCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSettingCheckBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.item_setting_check, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSettingCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemSettingCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row comes back detached and takes layout params
        // from whatever view group later adds it.
        return ViewDataBinding.<ItemSettingCheckBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.item_setting_check, null, false, component);
    }

    public static ItemSettingCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemSettingCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for view under this layout id.
        return (ItemSettingCheckBinding)bind(component, view, com.ui.uicenter.R.layout.item_setting_check);
    }
}

/*
 * Exposes the arrow, icon, title and value views of item_setting_normal as public final fields, so
 * callers set text and images on the row directly; the layout declares no binding variables.
 * Creation goes through the static inflate and bind overloads, which end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_setting_normal.
 * ItemSettingNormalBindingImpl looks up the four views and hands them to the protected
 * constructor.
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
 * Binding for item_setting_normal: one settings row with an icon, title, current value and arrow.
 */
public abstract class ItemSettingNormalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    /**
     * Like the other fields, assigned once and final, so it refers to the view found when the
     * binding was built.
     */
    @NonNull
    public final TextView tvValue;

    /**
     * Parameter order is ivArrow, ivIcon, tvTitle, tvValue. Two ImageViews and two TextViews share
     * types, so a subclass that swaps two of them still compiles but wires the wrong views.
     */
    protected ItemSettingNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArrow
        , ImageView ivIcon
        , TextView tvTitle
        , TextView tvValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @NonNull
    public static ItemSettingNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(); root only provides layout params
        // unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemSettingNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSettingNormalBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.item_setting_normal, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSettingNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemSettingNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated row has no parent, so the caller must add it to a view group.
        return ViewDataBinding.<ItemSettingNormalBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.item_setting_normal, null, false, component);
    }

    public static ItemSettingNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemSettingNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing view of this layout, cast to this type.
        return (ItemSettingNormalBinding)bind(component, view, com.ui.uicenter.R.layout.item_setting_normal);
    }
}

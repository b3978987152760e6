/*
 * Abstract binding for activity_setting exposing two final views, a RecyclerView and a TitleView,
 * assigned once by the constructor. Its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id; overloads without a component use
 * DataBindingUtil.getDefaultComponent.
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

import com.ui.uicenter.view.TitleView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    /**
     * A subclass passes both views after mapping them; the local field count goes straight to
     * ViewDataBinding.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvSettingList
        , TitleView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSettingList = rvSettingList;
        this.titleView = titleView;
    }
    public final RecyclerView rvSettingList;
    public final TitleView titleView;

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the views are not added to root, which then only lends layout
        // parameters.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.activity_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload, so the result has no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.activity_setting, null, false, component);
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @Nullable
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view roots an activity_setting layout; a null result is allowed, as
        // the annotation says.
        return (ActivitySettingBinding)bind(component, view, com.ui.uicenter.R.layout.activity_setting);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}

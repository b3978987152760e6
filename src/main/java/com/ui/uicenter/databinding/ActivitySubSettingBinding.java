/*
 * Declares typed handles for the two views of the activity_sub_setting layout, a list and a title
 * bar, along with the static ways to obtain an instance. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with the layout id, and uses the default binding component when
 * none is given. The bind overloads wrap a view that was already inflated from that layout. The
 * constructor only stores the views that a subclass pulls out of the mapped view tree.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import com.ui.uicenter.view.TitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_sub_setting: the options of one camera setting.
 */
public abstract class ActivitySubSettingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSubList;
    @NonNull
    public final TitleView titleView;

    protected ActivitySubSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvSubList
        , TitleView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSubList = rvSubList;
        this.titleView = titleView;
    }

    @NonNull
    public static ActivitySubSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params and the caller must add
        // the root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivitySubSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubSettingBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.activity_sub_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySubSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivitySubSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view gets no layout params from a container and is left
        // detached.
        return ViewDataBinding.<ActivitySubSettingBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.activity_sub_setting, null, false, component);
    }

    public static ActivitySubSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivitySubSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view, which is why
        // the cast to ActivitySubSettingBinding holds.
        return (ActivitySubSettingBinding)bind(component, view, com.ui.uicenter.R.layout.activity_sub_setting);
    }
}

/*
 * Declares the five views of the activity_version_info layout that callers can reach: an app icon,
 * the update row, a TitleView, a Toolbar and the version text. It also provides static factories.
 * Every inflate and bind overload without a component supplies DataBindingUtil's default one and
 * forwards to a deprecated overload, which passes the activity_version_info layout id to
 * ViewDataBinding. A subclass must give the constructor the views in the order of its parameters,
 * since each is stored by position.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.ui.uicenter.view.TitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_version_info: app icon, version and the update row.
 */
public abstract class ActivityVersionInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAppIcon;
    @NonNull
    public final LinearLayout liVersionUpdate;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvVersion;

    protected ActivityVersionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAppIcon
        , LinearLayout liVersionUpdate
        , TitleView titleView
        , Toolbar toolbar
        , TextView tvVersion
        ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAppIcon = ivAppIcon;
        this.liVersionUpdate = liVersionUpdate;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params and the caller adds the
        // returned root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVersionInfoBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.activity_version_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the root is neither attached nor given a
        // container's layout params.
        return ViewDataBinding.<ActivityVersionInfoBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.activity_version_info, null, false, component);
    }

    public static ActivityVersionInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityVersionInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class built for the view, which is what makes the cast
        // to ActivityVersionInfoBinding hold.
        return (ActivityVersionInfoBinding)bind(component, view, com.ui.uicenter.R.layout.activity_version_info);
    }
}

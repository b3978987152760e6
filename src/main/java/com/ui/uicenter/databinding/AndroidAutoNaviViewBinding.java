/*
 * Gives typed access to the NavigationView in the android_auto_navi_view layout, along with the
 * static means to inflate or bind that layout. The overloads without a component fetch
 * DataBindingUtil's default one and delegate to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id and cast the result.
 */
package com.ui.uicenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.libraries.navigation.NavigationView;

/**
 * Exposes the navigation view of android_auto_navi_view, the map shown on the car screen.
 */
@SuppressWarnings("unchecked")
public abstract class AndroidAutoNaviViewBinding extends ViewDataBinding {
    @NonNull
    public final NavigationView naviView;

    public AndroidAutoNaviViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NavigationView naviView
    ) {
        // The local field count sizes ViewDataBinding's table of observed fields;
        // AndroidAutoNaviViewBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.naviView = naviView;
    }
    @NonNull
    public static AndroidAutoNaviViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AndroidAutoNaviViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attachment: the caller must add the returned root view to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AndroidAutoNaviViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AndroidAutoNaviViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the tree joins root immediately; otherwise root only supplies
        // layout params.
        return (AndroidAutoNaviViewBinding) ViewDataBinding.inflateInternal(inflater, com.ui.uicenter.R.layout.android_auto_navi_view, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static AndroidAutoNaviViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (AndroidAutoNaviViewBinding) ViewDataBinding.inflateInternal(inflater, com.ui.uicenter.R.layout.android_auto_navi_view, null, false, component);
    }
    @NonNull
    @Deprecated
    public static AndroidAutoNaviViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds for a view inflated from android_auto_navi_view, since the layout id
        // picks the binding class.
        return (AndroidAutoNaviViewBinding)bind(component, view, com.ui.uicenter.R.layout.android_auto_navi_view);
    }
}

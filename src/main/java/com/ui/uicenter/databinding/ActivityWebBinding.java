/*
 * Exposes the activity_web layout as two fields, the included head binding and the web view.
 * Static inflate and bind factories route through the deprecated overloads using DataBindingUtil's
 * default component and R.layout.activity_web.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;
import com.ui.uicenter.wedgit.X5WebView;

public abstract class ActivityWebBinding extends ViewDataBinding {

    /**
     * A nested binding for the included head layout, not a view; its own views are reached through
     * it.
     */
    @NonNull
    public final LayoutIncludeHeadBinding header;

    /**
     * X5WebView from the project's wedgit package, filled from slot 2 in the implementation.
     */
    @NonNull
    public final X5WebView webview;

    /**
     * Both arguments are stored as given; the implementation passes 1 for _localFieldCount so the
     * header can be observed.
     */
    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutIncludeHeadBinding header
        , X5WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.webview = webview;
    }

    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ((ActivityWebBinding)inflateInternal(inflater, R.layout.activity_web,
            null, false, bindingComponent));
    }
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ((ActivityWebBinding)inflateInternal(inflater, R.layout.activity_web,
            root, attachToRoot, bindingComponent));
    }
    /**
     * Meant for a view inflated from activity_web, whose include supplies the header.
     */
    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityWebBinding)bind(bindingComponent, view, R.layout.activity_web);
    }
}

/*
 * Holds the three views of the activity_user_agreement layout, a WebProgress bar, a TitleView and
 * an X5WebView, and offers static factories for it. The inflate overloads without a component take
 * the default binding component and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with the layout id. bind does the same for a view that was
 * inflated elsewhere. Subclasses supply the views through the protected constructor in the order
 * progressbar, titleView, webview.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ui.uicenter.view.TitleView;
import com.ui.uicenter.wedgit.WebProgress;
import com.ui.uicenter.wedgit.X5WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_user_agreement: title, load progress and the web page.
 */
public abstract class ActivityUserAgreementBinding extends ViewDataBinding {
    @NonNull
    public final WebProgress progressbar;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final X5WebView webview;

    protected ActivityUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebProgress progressbar
        , TitleView titleView
        , X5WebView webview
        ) {
        // _localFieldCount sizes the library's table of observed fields;
        // ActivityUserAgreementBindingImpl passes 0 because it watches none.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressbar = progressbar;
        this.titleView = titleView;
        this.webview = webview;
    }

    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root at once; otherwise root,
        // if not null, only supplies layout params.
        return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.activity_user_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.activity_user_agreement, null, false, component);
    }

    public static ActivityUserAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the layout id to pick the binding class for the view; the cast relies on the view
        // having been inflated from activity_user_agreement.
        return (ActivityUserAgreementBinding)bind(component, view, com.ui.uicenter.R.layout.activity_user_agreement);
    }
}

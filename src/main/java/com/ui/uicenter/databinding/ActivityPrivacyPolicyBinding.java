/*
 * Declares the view fields for the activity_privacy_policy layout (a progress view, a title view
 * and a web view) and the static factories that create its binding. The non-deprecated inflate and
 * bind overloads supply the default binding component and delegate to the deprecated overloads.
 * Those call the data binding library with this layout's resource id. The concrete subclass fills
 * the fields once through the constructor.
 */
package com.ui.uicenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.view.TitleView;
import com.ui.uicenter.wedgit.X5WebView;
import com.ui.uicenter.wedgit.WebProgress;

@SuppressWarnings("unchecked")
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
        @NonNull
    public final WebProgress progressbar;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final X5WebView webview;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; subclasses give the number of
     * observable fields they track.
     */
    public ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebProgress progressbar
        , TitleView titleView
        , X5WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressbar = progressbar;
        this.titleView = titleView;
        this.webview = webview;
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrivacyPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPrivacyPolicyBinding) ViewDataBinding.inflateInternal(inflater, com.ui.uicenter.R.layout.activity_privacy_policy, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityPrivacyPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view has no parent and gets no
        // parent layout params.
        return (ActivityPrivacyPolicyBinding) ViewDataBinding.inflateInternal(inflater, com.ui.uicenter.R.layout.activity_privacy_policy, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPrivacyPolicyBinding)bind(component, view, com.ui.uicenter.R.layout.activity_privacy_policy);
    }
}

/*
 * Abstract binding for activity_login_navi. It holds nine final view references, set once by the
 * constructor, and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads only add
 * DataBindingUtil's default component, so every route yields the same binding type. Callers read
 * the public fields directly after creation instead of looking views up by id.
 */
package com.ui.uicenter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityLoginNaviBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCode;
    @NonNull
    public final Button btnLogin;
    /**
     * btnRegister is typed TextView, not Button, so only TextView and View methods are available
     * on it.
     */
    @NonNull
    public final TextView btnRegister;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final ImageView ivAgreeProtocol;
    @NonNull
    public final TextView tvForgotPassword;
    @NonNull
    public final TextView tvSwitchLogin;
    @NonNull
    public final TextView tvUseApp;

    /**
     * Arguments must arrive in this order; the subclass fills them from its mapped view array
     * using the slot numbers in its id table. _localFieldCount goes to ViewDataBinding as the
     * number of observable fields to track.
     */
    public ActivityLoginNaviBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCode
        , Button btnLogin
        , TextView btnRegister
        , EditText etAccount
        , EditText etCode
        , ImageView ivAgreeProtocol
        , TextView tvForgotPassword
        , TextView tvSwitchLogin
        , TextView tvUseApp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCode = btnCode;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.ivAgreeProtocol = ivAgreeProtocol;
        this.tvForgotPassword = tvForgotPassword;
        this.tvSwitchLogin = tvSwitchLogin;
        this.tvUseApp = tvUseApp;
    }
    @NonNull
    public static ActivityLoginNaviBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set through DataBindingUtil.setDefaultComponent,
        // or null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginNaviBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * bind does not inflate; it builds the binding over a tree already inflated from
     * activity_login_navi.
     */
    @NonNull
    public static ActivityLoginNaviBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginNaviBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root. With a null root and false, as in the
        // two-argument overload, the layout params on the XML root element are not applied.
        return (ActivityLoginNaviBinding) ViewDataBinding.inflateInternal(inflater, com.ui.uicenter.R.layout.activity_login_navi, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityLoginNaviBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLoginNaviBinding) ViewDataBinding.inflateInternal(inflater, com.ui.uicenter.R.layout.activity_login_navi, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityLoginNaviBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a plain ViewDataBinding, so the result is cast. If the layout id
        // maps to another binding type, the cast throws ClassCastException.
        return (ActivityLoginNaviBinding)bind(component, view, com.ui.uicenter.R.layout.activity_login_navi);
    }
}

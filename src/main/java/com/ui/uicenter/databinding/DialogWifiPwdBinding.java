/*
 * Declares typed fields for the dialog_wifi_pwd layout's two password inputs, their two icons and
 * the cancel and confirm buttons, plus the static inflate and bind entry points. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the dialog_wifi_pwd layout id, and each
 * bind overload ends in the parent's bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the six views, so
 * DialogWifiPwdBindingImpl must pass them in its argument order.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_wifi_pwd: the new Wi-Fi password twice, each with an eye icon that shows or hides it, and cancel/confirm.
 */
public abstract class DialogWifiPwdBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText etWifiPwd;
    @NonNull
    public final EditText etWifiPwdConfirm;
    @NonNull
    public final ImageView icEyes1;
    @NonNull
    public final ImageView icEyes2;

    /**
     * Six view arguments follow the parent's three; swapping two of the same type, such as the two
     * EditTexts or the two ImageViews, would still compile but bind the wrong views.
     */
    protected DialogWifiPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel
        , Button btnConfirm
        , EditText etWifiPwd
        , EditText etWifiPwdConfirm
        , ImageView icEyes1
        , ImageView icEyes2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etWifiPwd = etWifiPwd;
        this.etWifiPwdConfirm = etWifiPwdConfirm;
        this.icEyes1 = icEyes1;
        this.icEyes2 = icEyes2;
    }

    @NonNull
    public static DialogWifiPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated layout
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogWifiPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWifiPwdBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.dialog_wifi_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWifiPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogWifiPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view.
        return ViewDataBinding.<DialogWifiPwdBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.dialog_wifi_pwd, null, false, component);
    }

    public static DialogWifiPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogWifiPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view should be the root of a dialog_wifi_pwd layout.
        return (DialogWifiPwdBinding)bind(component, view, com.ui.uicenter.R.layout.dialog_wifi_pwd);
    }
}

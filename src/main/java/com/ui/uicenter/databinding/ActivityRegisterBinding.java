/*
 * Holds the ten views of the activity_register layout as public final fields: three text inputs,
 * two buttons, two images, a protocol row and two text views. The static inflate and bind methods
 * create the binding either by inflating activity_register or by attaching to a view already
 * inflated from it. The non-deprecated forms only add the default binding component before
 * delegating. The concrete subclass passes the mapped views to the constructor.
 */
package com.ui.uicenter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityRegisterBinding extends ViewDataBinding {
        @NonNull
    public final Button btnCode;
    @NonNull
    public final Button btnRegister;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final ImageView iconRegister;
    @NonNull
    public final ImageView ivAgreeProtocol;
    @NonNull
    public final LinearLayout llProtocol;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvUseApp;

    /**
     * The parameter order must match the concrete subclass's casts; each argument is stored as
     * given, with no check.
     */
    public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCode
        , Button btnRegister
        , EditText etCode
        , EditText etPhone
        , EditText etPwd
        , ImageView iconRegister
        , ImageView ivAgreeProtocol
        , LinearLayout llProtocol
        , TextView tvLogin
        , TextView tvUseApp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCode = btnCode;
        this.btnRegister = btnRegister;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.iconRegister = iconRegister;
        this.ivAgreeProtocol = ivAgreeProtocol;
        this.llProtocol = llProtocol;
        this.tvLogin = tvLogin;
        this.tvUseApp = tvUseApp;
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate form ends here: the library inflates the resource and returns the binding
        // it created, cast to this type.
        return (ActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, com.ui.uicenter.R.layout.activity_register, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, com.ui.uicenter.R.layout.activity_register, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id.
        return (ActivityRegisterBinding)bind(component, view, com.ui.uicenter.R.layout.activity_register);
    }
}

/*
 * Holds the seven views of the activity_reset_password layout (three inputs, two buttons, an icon
 * and a text view). It also provides the static factories that inflate that layout or bind an
 * existing view from it. The non-deprecated factories add the default binding component and
 * delegate to the deprecated ones. Those call the data binding library with the layout's resource
 * id and cast the result. The fields are final and are set once by the constructor.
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
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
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
    public final ImageView iconRestpwd;
    @NonNull
    public final TextView tvLogin;

    /**
     * Arguments are stored in the order given, so a subclass must pass views matching each
     * declared type.
     */
    public ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCode
        , Button btnRegister
        , EditText etCode
        , EditText etPhone
        , EditText etPwd
        , ImageView iconRestpwd
        , TextView tvLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCode = btnCode;
        this.btnRegister = btnRegister;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.iconRestpwd = iconRestpwd;
        this.tvLogin = tvLogin;
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Common path for every inflate overload.
        return (ActivityResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, com.ui.uicenter.R.layout.activity_reset_password, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, com.ui.uicenter.R.layout.activity_reset_password, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the given view using this layout's id.
        return (ActivityResetPasswordBinding)bind(component, view, com.ui.uicenter.R.layout.activity_reset_password);
    }
}

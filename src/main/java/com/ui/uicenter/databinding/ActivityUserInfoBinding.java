/*
 * Exposes the views of the activity_user_info layout, three LinearLayout rows and a TextView for
 * the user name, to code that inflates or binds that layout. The overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass the layout id to ViewDataBinding.inflateInternal or to bind, then cast the result to this
 * type. The constructor is public but only stores the views handed to it.
 */
package com.ui.uicenter.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llExitUser;
    @NonNull
    public final LinearLayout llLogout;
    @NonNull
    public final LinearLayout llModifyPwd;
    @NonNull
    public final TextView tvUserName;

    public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llExitUser
        , LinearLayout llLogout
        , LinearLayout llModifyPwd
        , TextView tvUserName
    ) {
        // The local field count goes to ViewDataBinding, which sizes its table of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.llExitUser = llExitUser;
        this.llLogout = llLogout;
        this.llModifyPwd = llModifyPwd;
        this.tvUserName = tvUserName;
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, com.ui.uicenter.R.layout.activity_user_info, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, com.ui.uicenter.R.layout.activity_user_info, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view was inflated from activity_user_info, since the layout id
        // selects which binding class is built.
        return (ActivityUserInfoBinding)bind(component, view, com.ui.uicenter.R.layout.activity_user_info);
    }
}

/*
 * Abstract binding for activity_login that keeps eight id-bearing views as public final fields,
 * set once by the constructor from the views the concrete subclass finds. Callers get it through
 * the static inflate overloads, which create the layout and the binding together via
 * ViewDataBinding.inflateInternal, or through bind, which wraps a view already inflated from
 * activity_login. The non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated ones declared after them, and those cast the library's ViewDataBinding result to this
 * type.
 */
package com.ui.uicenter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.view.TitleView;
import com.ui.uicenter.wedgit.TabScaleAnimateView;

/**
 * Exposes the id-bearing views of activity_login: the e-mail/phone tab selector, the two inputs,
 * the area selector row shown in phone mode, and the login, register and Google buttons.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final Button btnRegister;
    @NonNull
    public final EditText editEditInput1;
    @NonNull
    public final EditText editEditInput2;
    @NonNull
    public final LinearLayout liAreaSelect;
    @NonNull
    public final LinearLayout liGoogle;
    @NonNull
    public final TabScaleAnimateView tabSelector;
    @NonNull
    public final TitleView titleView;

    /**
     * Arguments are taken in field-name order and stored unchanged; the caller must pass each view
     * with the type its field declares, and _localFieldCount gives the number of observable fields
     * the subclass tracks.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLogin
        , Button btnRegister
        , EditText editEditInput1
        , EditText editEditInput2
        , LinearLayout liAreaSelect
        , LinearLayout liGoogle
        , TabScaleAnimateView tabSelector
        , TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.editEditInput1 = editEditInput1;
        this.editEditInput2 = editEditInput2;
        this.liAreaSelect = liAreaSelect;
        this.liGoogle = liGoogle;
        this.tabSelector = tabSelector;
        this.titleView = titleView;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Calls the deprecated overload with the default component, so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent view and the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The raw ViewDataBinding from inflateInternal is cast; when attachToRoot is true, the new
        // view is added to root.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, com.ui.uicenter.R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the inflated tree comes back detached, with no parent layout
        // parameters.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, com.ui.uicenter.R.layout.activity_login, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The library builds the binding registered for activity_login over view; the cast narrows
        // it to this type.
        return (ActivityLoginBinding)bind(component, view, com.ui.uicenter.R.layout.activity_login);
    }
}

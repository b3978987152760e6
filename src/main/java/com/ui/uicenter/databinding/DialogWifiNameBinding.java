/*
 * Declares typed view fields for the dialog_wifi_name layout and the static entry points that
 * create or attach a binding for it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones. Subclasses supply the views through the protected constructor, which only stores them.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_wifi_name: the new hotspot name.
 */
public abstract class DialogWifiNameBinding extends ViewDataBinding {
    /**
     * The fields are final and set once in the constructor, so they point at the same view objects
     * for the binding's whole life.
     */
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText etWifiName;

    /**
     * _localFieldCount is handed to the parent unchanged; the subclass passes 0 because the layout
     * observes no fields.
     */
    protected DialogWifiNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel
        , Button btnConfirm
        , EditText etWifiName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etWifiName = etWifiName;
    }

    @NonNull
    public static DialogWifiNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root; root may be null, and then
        // no parent layout parameters apply to the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogWifiNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWifiNameBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.dialog_wifi_name, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWifiNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogWifiNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view comes back detached and the
        // caller adds it to a container.
        return ViewDataBinding.<DialogWifiNameBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.dialog_wifi_name, null, false, component);
    }

    public static DialogWifiNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogWifiNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type, so view should be the root of a
        // dialog_wifi_name layout.
        return (DialogWifiNameBinding)bind(component, view, com.ui.uicenter.R.layout.dialog_wifi_name);
    }
}

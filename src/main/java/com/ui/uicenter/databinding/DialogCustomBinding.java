/*
 * Exposes the four views of the dialog_custom layout and static factories to inflate it or to bind
 * views that already exist. The short overloads add DataBindingUtil's default component and call
 * the deprecated long forms. Those pass R.layout.dialog_custom to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, which build the concrete subclass registered for that id and return it
 * typed as this class.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_custom: title, message and two buttons.
 */
public abstract class DialogCustomBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments come in field-name order: the two buttons, then tvMessage and tvTitle. The
     * subclass reorders its array slots to match.
     */
    protected DialogCustomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel
        , Button btnConfirm
        , TextView tvMessage
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form with the default component; the parent and attach rules follow
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root the tree is added to it; otherwise the root
        // only contributes layout parameters.
        return ViewDataBinding.<DialogCustomBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.dialog_custom, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached and its root's layout_* attributes
        // are ignored.
        return ViewDataBinding.<DialogCustomBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.dialog_custom, null, false, component);
    }

    public static DialogCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogCustomBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an inflated dialog_custom tree; the layout id passed here is what
        // makes the cast line up.
        return (DialogCustomBinding)bind(component, view, com.ui.uicenter.R.layout.dialog_custom);
    }
}

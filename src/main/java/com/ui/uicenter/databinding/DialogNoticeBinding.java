/*
 * Exposes the text view and two buttons of the dialog_notice layout and static factories that
 * inflate it or bind an existing tree. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_notice. The
 * concrete binding returned is the one the library registers for that layout id.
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
 * Binding for dialog_notice: a text and its buttons.
 */
public abstract class DialogNoticeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final TextView tvContent;

    /**
     * Parameters follow field-name order, and the subclass reorders its slots to match; each field
     * is set only here.
     */
    protected DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel
        , Button btnConfirm
        , TextView tvContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; the parent and attach flag behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true with a non-null root adds the new tree to it; with false the root only
        // lends layout parameters.
        return ViewDataBinding.<DialogNoticeBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.dialog_notice, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form: default component, no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the tree detached and ignores its root's layout_* attributes.
        return ViewDataBinding.<DialogNoticeBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.dialog_notice, null, false, component);
    }

    public static DialogNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated dialog_notice tree; the layout id ties the
        // lookup to this binding type.
        return (DialogNoticeBinding)bind(component, view, com.ui.uicenter.R.layout.dialog_notice);
    }
}

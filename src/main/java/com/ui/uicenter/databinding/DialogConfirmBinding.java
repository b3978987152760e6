/*
 * Exposes the five views of the dialog_confirm layout as final fields and supplies static
 * factories that inflate that layout or bind a tree that already exists. The convenience overloads
 * fill in DataBindingUtil's default component and delegate to the deprecated ones. Those pass
 * R.layout.dialog_confirm to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The library
 * picks the concrete subclass by that id, and the result comes back typed through the generic
 * argument or the cast.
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
 * Binding for dialog_confirm: title, text, optional notice and two buttons.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters follow field-name order, not the slot numbers the subclass uses. Each view is
     * assigned exactly once, so the fields never change after construction.
     */
    protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel
        , Button btnConfirm
        , TextView tvContent
        , TextView tvNotice
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
        this.tvNotice = tvNotice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller choose the parent and whether to attach; the default component is
        // supplied automatically.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root of the inflated tree becomes the binding's root, which callers get back through
        // getRoot().
        return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.dialog_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as passing a null parent with attachToRoot false: the tree is left detached and its
        // root's layout_* attributes are ignored.
        return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.dialog_confirm, null, false, component);
    }

    public static DialogConfirmBinding bind(@NonNull View view) {
        // Attaches to views that already exist instead of inflating new ones, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an inflated dialog_confirm tree. The library resolves the binding
        // class by this layout id, which keeps the cast valid.
        return (DialogConfirmBinding)bind(component, view, com.ui.uicenter.R.layout.dialog_confirm);
    }
}

/*
 * Gives typed access to the six views of the dialog_confirm_notice layout, including the CheckBox,
 * plus static factories that inflate the layout or bind an existing tree. The public overloads
 * without a component argument supply DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass R.layout.dialog_confirm_notice to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which choose the concrete subclass by that id. The fields are set once in
 * the constructor and never reassigned.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_confirm_notice: a confirm dialog with a "do not remind again" box.
 */
public abstract class DialogConfirmNoticeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final CheckBox cbNotice;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvRemind;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive in field-name order (buttons, checkbox, then text views); the subclass maps its
     * array slots to this order.
     */
    protected DialogConfirmNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel
        , Button btnConfirm
        , CheckBox cbNotice
        , TextView tvContent
        , TextView tvRemind
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        // The checkbox's checked state is not read here; callers read it through this field.
        this.cbNotice = cbNotice;
        this.tvContent = tvContent;
        this.tvRemind = tvRemind;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogConfirmNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Wraps the component-taking overload with the default component so callers need only the
        // inflater and the parent settings.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogConfirmNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater semantics. attachToRoot true adds the tree to a non-null root,
        // while false only borrows the root's layout parameters.
        return ViewDataBinding.<DialogConfirmNoticeBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.dialog_confirm_notice, root, attachToRoot, component);
    }

    @NonNull
    public static DialogConfirmNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogConfirmNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means the root element's layout_* attributes are ignored and
        // nothing is attached.
        return ViewDataBinding.<DialogConfirmNoticeBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.dialog_confirm_notice, null, false, component);
    }

    public static DialogConfirmNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogConfirmNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an inflated dialog_confirm_notice tree. The library resolves the
        // binding by this layout id, which makes the cast hold.
        return (DialogConfirmNoticeBinding)bind(component, view, com.ui.uicenter.R.layout.dialog_confirm_notice);
    }
}

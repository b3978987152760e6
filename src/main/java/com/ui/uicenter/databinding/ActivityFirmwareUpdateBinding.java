/*
 * Abstract binding for activity_firmware_update that keeps four id-bearing views as public final
 * fields: the update button, the title and the two version TextViews. The constructor only stores
 * the views the concrete subclass located. The static inflate overloads create the layout and the
 * binding through ViewDataBinding.inflateInternal, and the bind overloads attach to a view already
 * inflated from it. Each overload without a component argument puts in DataBindingUtil's default
 * component and calls its deprecated counterpart.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.TextView;
import com.ui.uicenter.view.TitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_firmware_update: current and new firmware version, update button.
 */
public abstract class ActivityFirmwareUpdateBinding extends ViewDataBinding {
    @NonNull
    public final Button btnUpdate;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvCurrentVersion;
    @NonNull
    public final TextView tvVersionNew;

    /**
     * Parameters arrive in field-name order with btnUpdate first, while the subclass keeps the
     * button in slot 4, so the subclass reorders its bindings array when calling this.
     */
    protected ActivityFirmwareUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnUpdate
        , TitleView titleView
        , TextView tvCurrentVersion
        , TextView tvVersionNew
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.titleView = titleView;
        this.tvCurrentVersion = tvCurrentVersion;
        this.tvVersionNew = tvVersionNew;
    }

    @NonNull
    public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A shortcut that supplies the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view tree and the binding are created together for activity_firmware_update; when
        // attachToRoot is true, the view is also added to root.
        return ViewDataBinding.<ActivityFirmwareUpdateBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.activity_firmware_update, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: no parent supplies layout parameters, and nothing is attached.
        return ViewDataBinding.<ActivityFirmwareUpdateBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.activity_firmware_update, null, false, component);
    }

    public static ActivityFirmwareUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityFirmwareUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // The library creates the binding for this layout id over view; the cast narrows it to
        // this type.
        return (ActivityFirmwareUpdateBinding)bind(component, view, com.ui.uicenter.R.layout.activity_firmware_update);
    }
}

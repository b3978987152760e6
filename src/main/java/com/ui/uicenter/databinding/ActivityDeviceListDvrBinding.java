/*
 * Abstract binding for activity_device_list_dvr that keeps its two id-bearing views, the device
 * RecyclerView and the TitleView, as public final fields. Its static inflate and bind overloads
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout. The versions
 * without a component fill in DataBindingUtil's default component and call the deprecated ones.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import com.ui.uicenter.view.TitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_device_list_dvr: the saved dashcams list.
 */
public abstract class ActivityDeviceListDvrBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvDeviceList;
    @NonNull
    public final TitleView titleView;

    /**
     * Parameters come in name order, rvDeviceList before titleView, which is not the order of
     * their slots in the subclass's bindings array; the subclass casts each slot to match.
     */
    protected ActivityDeviceListDvrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvDeviceList
        , TitleView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDeviceList = rvDeviceList;
        this.titleView = titleView;
    }

    @NonNull
    public static ActivityDeviceListDvrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityDeviceListDvrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflater builds the view tree and the matching binding in one step; when
        // attachToRoot is true, the view is also added to root.
        return ViewDataBinding.<ActivityDeviceListDvrBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.activity_device_list_dvr, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceListDvrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityDeviceListDvrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view comes back detached and without layout
        // parameters from a container.
        return ViewDataBinding.<ActivityDeviceListDvrBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.activity_device_list_dvr, null, false, component);
    }

    public static ActivityDeviceListDvrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityDeviceListDvrBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create over view; the result is cast to
        // this type.
        return (ActivityDeviceListDvrBinding)bind(component, view, com.ui.uicenter.R.layout.activity_device_list_dvr);
    }
}

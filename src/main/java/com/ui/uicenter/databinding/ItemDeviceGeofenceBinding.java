/*
 * Exposes the ivEdit image view and five text views of R.layout.item_device_geofence as public
 * fields, plus the static bind and inflate methods that produce this binding. bind wraps a view
 * already inflated from that layout; inflate builds a new one with or without a parent. Public
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to deprecated
 * overloads that call the ViewDataBinding helpers and cast the result.
 */
package com.ui.uicenter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public abstract class ItemDeviceGeofenceBinding extends ViewDataBinding {
    public final android.widget.ImageView ivEdit;
    public final TextView tvAddressDetail;
    public final TextView tvDeleteGeofence;
    public final TextView tvEditGeofence;
    public final TextView tvName;
    public final TextView tvRadius;

    /**
     * Parameters follow alphabetical field order; with five TextView arguments in a row, a caller
     * that swaps two still compiles but binds the wrong views.
     */
    public ItemDeviceGeofenceBinding(Object _bindingComponent, View _root, int localFieldCount
        , android.widget.ImageView ivEdit
        , TextView tvAddressDetail
        , TextView tvDeleteGeofence
        , TextView tvEditGeofence
        , TextView tvName
        , TextView tvRadius
        ) {
        // The base class takes the component, root view and number of observed fields before the
        // views are stored.
        super(_bindingComponent, _root, localFieldCount);
        this.ivEdit = ivEdit;
        this.tvAddressDetail = tvAddressDetail;
        this.tvDeleteGeofence = tvDeleteGeofence;
        this.tvEditGeofence = tvEditGeofence;
        this.tvName = tvName;
        this.tvRadius = tvRadius;
    }

    /**
     * The view must have been inflated from item_device_geofence; the default component is
     * supplied.
     */
    public static ItemDeviceGeofenceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDeviceGeofenceBinding bind(android.view.View view, Object bindingComponent) {
        return (ItemDeviceGeofenceBinding)bind(bindingComponent, view, R.layout.item_device_geofence);
    }
    /**
     * With attachToRoot true the row is added to root, otherwise root only shapes its layout
     * parameters.
     */
    public static ItemDeviceGeofenceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDeviceGeofenceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemDeviceGeofenceBinding)inflateInternal(inflater, R.layout.item_device_geofence, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent and no attach, so the returned row is detached.
     */
    public static ItemDeviceGeofenceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeviceGeofenceBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ItemDeviceGeofenceBinding)inflateInternal(inflater, R.layout.item_device_geofence, null, false, bindingComponent);
    }
}

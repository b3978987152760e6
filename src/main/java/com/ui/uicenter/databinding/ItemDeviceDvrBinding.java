/*
 * Exposes the five image views and three text views of R.layout.item_device_dvr as public fields
 * and supplies the static entry points that return this binding. bind wraps a view already
 * inflated from that layout, while inflate creates a new one, either attached to a parent, laid
 * out against it, or fully detached. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, and those call the
 * ViewDataBinding helpers with the item_device_dvr layout id and cast the result.
 */
package com.ui.uicenter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public abstract class ItemDeviceDvrBinding extends ViewDataBinding {
    public final android.widget.ImageView imgCamDelete;
    public final android.widget.ImageView imgCamEnable;
    public final android.widget.ImageView imgCamState;
    public final android.widget.ImageView imgChoosed;
    public final android.widget.ImageView imgDeviceEdit;
    public final TextView tvDeviceFwver;
    public final TextView tvDeviceName;
    public final TextView tvDeviceUpdateTime;

    /**
     * Eight views follow in alphabetical field order, from imgCamDelete to tvDeviceUpdateTime; the
     * subclass must pass its slots in exactly this order since all five images share one type and
     * a swap would not fail to compile.
     */
    public ItemDeviceDvrBinding(Object _bindingComponent, View _root, int localFieldCount
        , android.widget.ImageView imgCamDelete
        , android.widget.ImageView imgCamEnable
        , android.widget.ImageView imgCamState
        , android.widget.ImageView imgChoosed
        , android.widget.ImageView imgDeviceEdit
        , TextView tvDeviceFwver
        , TextView tvDeviceName
        , TextView tvDeviceUpdateTime
        ) {
        // The base class receives the component, root and observed-field count before the view
        // fields are stored.
        super(_bindingComponent, _root, localFieldCount);
        this.imgCamDelete = imgCamDelete;
        this.imgCamEnable = imgCamEnable;
        this.imgCamState = imgCamState;
        this.imgChoosed = imgChoosed;
        this.imgDeviceEdit = imgDeviceEdit;
        this.tvDeviceFwver = tvDeviceFwver;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceUpdateTime = tvDeviceUpdateTime;
    }

    /**
     * Uses the default component; the view must come from item_device_dvr.
     */
    public static ItemDeviceDvrBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDeviceDvrBinding bind(android.view.View view, Object bindingComponent) {
        return (ItemDeviceDvrBinding)bind(bindingComponent, view, R.layout.item_device_dvr);
    }
    /**
     * attachToRoot decides whether the new row is added to root or only uses root for its layout
     * parameters.
     */
    public static ItemDeviceDvrBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDeviceDvrBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemDeviceDvrBinding)inflateInternal(inflater, R.layout.item_device_dvr, root, attachToRoot, bindingComponent);
    }

    /**
     * Null parent and false attach give a detached row, for example a measured view not yet placed
     * in a list.
     */
    public static ItemDeviceDvrBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeviceDvrBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Same layout id as the other overloads, so every path yields a view of the same
        // structure.
        return (ItemDeviceDvrBinding)inflateInternal(inflater, R.layout.item_device_dvr, null, false, bindingComponent);
    }
}

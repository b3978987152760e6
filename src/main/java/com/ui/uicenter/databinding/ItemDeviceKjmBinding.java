/*
 * Exposes the views of R.layout.item_device_kjm as public fields, including a Button, two
 * LinearLayout containers and six text views, and provides the static bind and inflate entry
 * points that return this binding. bind wraps a view already inflated from that layout; inflate
 * creates one, attached to a parent, laid out against it, or detached. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which
 * calls the ViewDataBinding helper with the item_device_kjm layout id and casts the result.
 */
package com.ui.uicenter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public abstract class ItemDeviceKjmBinding extends ViewDataBinding {
    public final Button btnGps;
    public final LinearLayout llDelete;
    public final LinearLayout llEdit;
    public final TextView tvDefault;
    public final TextView tvDeviceFwver;
    public final TextView tvDeviceGps;
    public final TextView tvDeviceInfo;
    public final TextView tvDeviceName;
    public final TextView tvDeviceUpdateTime;

    /**
     * Nine views arrive in alphabetical field order: btnGps, then the two LinearLayout containers,
     * then the six text views; any subclass must pass its slots in that same order, and the six
     * TextView arguments in a row would accept a swap silently.
     */
    public ItemDeviceKjmBinding(Object _bindingComponent, View _root, int localFieldCount
        , Button btnGps
        , LinearLayout llDelete
        , LinearLayout llEdit
        , TextView tvDefault
        , TextView tvDeviceFwver
        , TextView tvDeviceGps
        , TextView tvDeviceInfo
        , TextView tvDeviceName
        , TextView tvDeviceUpdateTime
        ) {
        // The base class is set up with component, root and observed-field count before any view
        // field is assigned.
        super(_bindingComponent, _root, localFieldCount);
        this.btnGps = btnGps;
        this.llDelete = llDelete;
        this.llEdit = llEdit;
        this.tvDefault = tvDefault;
        this.tvDeviceFwver = tvDeviceFwver;
        this.tvDeviceGps = tvDeviceGps;
        this.tvDeviceInfo = tvDeviceInfo;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceUpdateTime = tvDeviceUpdateTime;
    }

    /**
     * Default component; the view passed in must come from item_device_kjm.
     */
    public static ItemDeviceKjmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDeviceKjmBinding bind(android.view.View view, Object bindingComponent) {
        return (ItemDeviceKjmBinding)bind(bindingComponent, view, R.layout.item_device_kjm);
    }
    /**
     * attachToRoot true adds the row to root; false uses root only for layout parameters.
     */
    public static ItemDeviceKjmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDeviceKjmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemDeviceKjmBinding)inflateInternal(inflater, R.layout.item_device_kjm, root, attachToRoot, bindingComponent);
    }

    /**
     * Detached inflate: no parent, nothing attached.
     */
    public static ItemDeviceKjmBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeviceKjmBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Uses the same layout id as bind, so both paths yield views of one structure.
        return (ItemDeviceKjmBinding)inflateInternal(inflater, R.layout.item_device_kjm, null, false, bindingComponent);
    }
}

/*
 * Exposes the ivDelete image view and the tvMessage and tvTime text views of
 * R.layout.item_device_date as fields, and offers the static ways to get the binding: bind for a
 * view already inflated from that layout, inflate to create one. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call
 * the ViewDataBinding helpers and cast the result to this type.
 */
package com.ui.uicenter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public abstract class ItemDeviceDateBinding extends ViewDataBinding {
    public final android.widget.ImageView ivDelete;
    public final TextView tvMessage;
    public final TextView tvTime;

    /**
     * Views arrive in alphabetical field order, which the subclass must follow when it picks slots
     * from its mapped array.
     */
    public ItemDeviceDateBinding(Object _bindingComponent, View _root, int localFieldCount
        , android.widget.ImageView ivDelete
        , TextView tvMessage
        , TextView tvTime
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.ivDelete = ivDelete;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
    }

    /**
     * Expects a view inflated from item_device_date and uses the default binding component.
     */
    public static ItemDeviceDateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDeviceDateBinding bind(android.view.View view, Object bindingComponent) {
        return (ItemDeviceDateBinding)bind(bindingComponent, view, R.layout.item_device_date);
    }
    /**
     * With attachToRoot false, root only lends layout parameters and the inflated view stays
     * detached.
     */
    public static ItemDeviceDateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDeviceDateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemDeviceDateBinding)inflateInternal(inflater, R.layout.item_device_date, root, attachToRoot, bindingComponent);
    }

    public static ItemDeviceDateBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so nothing is attached and no container shapes the layout
     * parameters.
     */
    @Deprecated
    public static ItemDeviceDateBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ItemDeviceDateBinding)inflateInternal(inflater, R.layout.item_device_date, null, false, bindingComponent);
    }
}

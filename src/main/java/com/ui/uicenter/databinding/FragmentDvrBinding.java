/*
 * Declares typed fields for the fragment_dvr layout (a title view, a Banner, a DeviceCardView and
 * four LinearLayouts) and the static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_dvr, and each bind overload ends in the
 * parent's bind. The versions without a component pass DataBindingUtil.getDefaultComponent(). The
 * protected constructor only stores the seven views, so callers must pass them in its argument
 * order.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import com.ui.uicenter.view.DeviceCardView;
import com.ui.uicenter.view.TitleView;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_dvr: the dashcam tab.
 */
public abstract class FragmentDvrBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addDevice;
    @NonNull
    public final Banner banner;
    @NonNull
    public final DeviceCardView cardDeviceView;
    @NonNull
    public final LinearLayout liEmpty;
    @NonNull
    public final LinearLayout liEnterPreview;
    @NonNull
    public final LinearLayout liReconnect;
    @NonNull
    public final TitleView titleView;

    /**
     * Four arguments share the LinearLayout type, so a mix-up among addDevice, liEmpty,
     * liEnterPreview and liReconnect compiles but binds the wrong views.
     */
    protected FragmentDvrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addDevice
        , Banner banner
        , DeviceCardView cardDeviceView
        , LinearLayout liEmpty
        , LinearLayout liEnterPreview
        , LinearLayout liReconnect
        , TitleView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addDevice = addDevice;
        this.banner = banner;
        this.cardDeviceView = cardDeviceView;
        this.liEmpty = liEmpty;
        this.liEnterPreview = liEnterPreview;
        this.liReconnect = liReconnect;
        this.titleView = titleView;
    }

    @NonNull
    public static FragmentDvrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated layout
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentDvrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDvrBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.fragment_dvr, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDvrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentDvrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned view.
        return ViewDataBinding.<FragmentDvrBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.fragment_dvr, null, false, component);
    }

    public static FragmentDvrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentDvrBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_dvr layout.
        return (FragmentDvrBinding)bind(component, view, com.ui.uicenter.R.layout.fragment_dvr);
    }
}

/*
 * Abstract binding that keeps the TitleView, TabLayout and ViewPager of activity_device_video as
 * public final fields assigned once in the constructor. Static bind overloads wrap a view already
 * inflated from that layout, and static inflate overloads create it through inflateInternal. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart.
 */
package com.ui.uicenter.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

/**
 * Holds the views of the activity_device_video layout. The concrete subclass is obtained through bind or
 * inflate.
 */
public abstract class ActivityDeviceVideoBinding extends ViewDataBinding {
    public final com.ui.uicenter.view.TitleView titleView;
    public final com.google.android.material.tabs.TabLayout tabs;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * localFieldCount is the number of observable fields the concrete subclass tracks;
     * ActivityDeviceVideoBindingImpl passes 0.
     */
    public ActivityDeviceVideoBinding(Object _bindingComponent, View _root, int localFieldCount
        , com.ui.uicenter.view.TitleView titleView
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.titleView = titleView;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    public static ActivityDeviceVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeviceVideoBinding bind(android.view.View view, Object bindingComponent) {
        // bind returns a ViewDataBinding built for the given layout id, so the result is cast to
        // this type.
        return (ActivityDeviceVideoBinding)bind(bindingComponent, view, R.layout.activity_device_video);
    }
    public static ActivityDeviceVideoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeviceVideoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true, the new view is added to root; otherwise root only supplies
        // layout parameters.
        return (ActivityDeviceVideoBinding)inflateInternal(inflater, R.layout.activity_device_video, root, attachToRoot, bindingComponent);
    }
    public static ActivityDeviceVideoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeviceVideoBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // No root is given, so the view is inflated detached.
        return (ActivityDeviceVideoBinding)inflateInternal(inflater, R.layout.activity_device_video, null, false, bindingComponent);
    }
}

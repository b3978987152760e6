/*
 * Abstract binding for activity_map. It holds one TitleView reference, assigned once by the
 * constructor. Every static inflate and bind entry point resolves through ViewDataBinding with
 * R.layout.activity_map, and the shorter overloads supply DataBindingUtil's default component.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ui.uicenter.view.TitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_map: the title over the map fragment (R.id.map).
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
    /**
     * Set once from the subclass's mapped views. Because it is final, the reference stays fixed
     * for the binding's lifetime.
     */
    @NonNull
    public final TitleView titleView;

    /**
     * The subclass passes its local observable field count, 0, and the view from its slot 1.
     */
    protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument on inflateInternal replaces an explicit cast. If the layout maps to
        // another binding type, the cast this method returns through throws ClassCastException.
        return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.activity_map, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false inflate a detached tree; the layout params on its
        // XML root are ignored.
        return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.activity_map, null, false, component);
    }

    /**
     * bind does not inflate; it builds the binding over a tree already inflated from activity_map.
     */
    public static ActivityMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is explicit here because the protected static bind returns ViewDataBinding.
        return (ActivityMapBinding)bind(component, view, com.ui.uicenter.R.layout.activity_map);
    }
}

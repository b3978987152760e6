/*
 * Abstract binding for activity_search_address exposing four final views, an EditText, a
 * LinearLayout, a RecyclerView and an ImageButton, set once by the constructor from views a
 * subclass mapped. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the ones without a component
 * pass DataBindingUtil.getDefaultComponent.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchAddressBinding extends ViewDataBinding {
    /**
     * The parameters are in field-name order; ActivitySearchAddressBindingImpl passes slots 3, 1,
     * 4 and 2 in this order to match their types.
     */
    public ActivitySearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearchLocation
        , LinearLayout llSearch
        , RecyclerView rvSearchPoi
        , ImageButton toolbarBack
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchLocation = etSearchLocation;
        this.llSearch = llSearch;
        this.rvSearchPoi = rvSearchPoi;
        this.toolbarBack = toolbarBack;
    }
    public final EditText etSearchLocation;
    public final LinearLayout llSearch;
    public final RecyclerView rvSearchPoi;
    public final ImageButton toolbarBack;

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the views are not added to root, which then only lends layout
        // parameters.
        return ViewDataBinding.<ActivitySearchAddressBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.activity_search_address, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so layout_ attributes on the layout's root are not applied and
        // nothing is attached.
        return ViewDataBinding.<ActivitySearchAddressBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.activity_search_address, null, false, component);
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @Nullable
    public static ActivitySearchAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view roots an activity_search_address layout; a null result is
        // allowed, as the annotation says.
        return (ActivitySearchAddressBinding)bind(component, view, com.ui.uicenter.R.layout.activity_search_address);
    }
    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivitySearchAddressBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}

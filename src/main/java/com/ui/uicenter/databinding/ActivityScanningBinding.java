/*
 * Abstract binding for activity_scanning whose only view field is a CompoundBarcodeView from the
 * journeyapps barcode scanner library. Its static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id; those lacking a component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.CompoundBarcodeView;

public abstract class ActivityScanningBinding extends ViewDataBinding {
    /**
     * ActivityScanningBindingImpl supplies the scanner view from slot 2 of its mapped views; the
     * final field fixes it for the binding's life.
     */
    public ActivityScanningBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CompoundBarcodeView zxingBarcodeScanner
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zxingBarcodeScanner = zxingBarcodeScanner;
    }
    public final CompoundBarcodeView zxingBarcodeScanner;

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the views are not added to root, which then only lends
        // layout parameters.
        return ViewDataBinding.<ActivityScanningBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.activity_scanning, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload, so the result has no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityScanningBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.activity_scanning, null, false, component);
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @Nullable
    public static ActivityScanningBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view roots an activity_scanning layout; a null result is allowed,
        // as the annotation says.
        return (ActivityScanningBinding)bind(component, view, com.ui.uicenter.R.layout.activity_scanning);
    }
    @NonNull
    public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which is null unless one has been set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityScanningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}

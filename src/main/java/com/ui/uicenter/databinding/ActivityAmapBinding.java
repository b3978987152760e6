/*
 * Abstract binding for the activity_amap layout that keeps its one id-bearing view, a Google Maps
 * MapView, as a public final field set once by the constructor. The inflate overloads create the
 * view tree and the binding together through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. Each overload without a component argument fills
 * in DataBindingUtil's default component and calls its deprecated twin.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public abstract class ActivityAmapBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.gms.maps.MapView mapView;

  /**
   * Called by the concrete subclass once it has located the views; _localFieldCount is the number
   * of observable fields that subclass tracks.
   */
  protected ActivityAmapBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.gms.maps.MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  @NonNull
  public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root and attachToRoot lets the inflater take layout parameters from root and, when
    // attachToRoot is true, add the new view to it.
    return ViewDataBinding.<ActivityAmapBinding>inflateInternal(inflater, R.layout.activity_amap, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is inflated detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityAmapBinding>inflateInternal(inflater, R.layout.activity_amap, null, false, component);
  }

  public static ActivityAmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAmapBinding)bind(component, view, R.layout.activity_amap);
  }
}

/*
 * Typed holder for item_device_trips, with three TextViews in final fields stored by the protected
 * constructor in the order distance, speed, time. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() onward. The deprecated ones reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_device_trips.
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

public abstract class ItemDeviceTripsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTripDistance;

  @NonNull
  public final android.widget.TextView tvTripSpeed;

  @NonNull
  public final android.widget.TextView tvTripTime;

  /**
   * Because it is protected, instances come only through a subclass; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemDeviceTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTripDistance,
      android.widget.TextView tvTripSpeed,
      android.widget.TextView tvTripTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTripDistance = tvTripDistance;
    this.tvTripSpeed = tvTripSpeed;
    this.tvTripTime = tvTripTime;
  }

  @NonNull
  public static ItemDeviceTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this type without a cast, and attachToRoot
    // true adds the new view to root.
    return ViewDataBinding.<ItemDeviceTripsBinding>inflateInternal(inflater, R.layout.item_device_trips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no parent layout parameters and stays detached.
    return ViewDataBinding.<ItemDeviceTripsBinding>inflateInternal(inflater, R.layout.item_device_trips, null, false, component);
  }

  public static ItemDeviceTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base type, so this cast relies on the view coming from item_device_trips.
    return (ItemDeviceTripsBinding)bind(component, view, R.layout.item_device_trips);
  }
}

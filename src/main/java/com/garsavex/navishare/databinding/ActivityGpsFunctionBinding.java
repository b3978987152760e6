/*
 * Holds typed references to the views of the GPS function layout: location, latitude and
 * longitude, altitude, bound device, geofence and trip rows with their text views. Objects are
 * produced by inflating the layout or by binding an existing tree from it, and every overload
 * without a component argument passes on DataBindingUtil's default component. Both inflate paths
 * use ViewDataBinding.inflateInternal with this layout id, and bind uses the inherited helper, so
 * the object returned is always the subclass registered for activity_gps_function. The constructor
 * assigns each final field once.
 */
package com.garsavex.navishare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavex.navishare.R;
import com.garsavex.navishare.widget.CustomLinearLayout;

public abstract class ActivityGpsFunctionBinding extends ViewDataBinding {
  /**
   * The row containers are CustomLinearLayout except llBindGps, which is a plain LinearLayout, so
   * code that needs the custom type can use only the other five rows.
   */
  @NonNull
  public final CustomLinearLayout llAltitude;

  @NonNull
  public final LinearLayout llBindGps;

  @NonNull
  public final CustomLinearLayout llGeofence;

  @NonNull
  public final CustomLinearLayout llGpsData;

  @NonNull
  public final CustomLinearLayout llLocation;

  @NonNull
  public final CustomLinearLayout llTrips;

  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvBindGps;

  @NonNull
  public final TextView tvDriveDistance;

  @NonNull
  public final TextView tvDriveTime;

  @NonNull
  public final TextView tvGeofence;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvLng;

  @NonNull
  public final TextView tvRealtimeLocation;

  @NonNull
  public final TextView tvTripsStart;

  /**
   * Takes fifteen views in this fixed order. A subclass must keep that order, because nine
   * parameters are TextView and would still compile if swapped.
   */
  public ActivityGpsFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomLinearLayout llAltitude, LinearLayout llBindGps, CustomLinearLayout llGeofence,
      CustomLinearLayout llGpsData, CustomLinearLayout llLocation, CustomLinearLayout llTrips,
      TextView tvAltitude, TextView tvBindGps, TextView tvDriveDistance, TextView tvDriveTime,
      TextView tvGeofence, TextView tvLat, TextView tvLng, TextView tvRealtimeLocation,
      TextView tvTripsStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAltitude = llAltitude;
    this.llBindGps = llBindGps;
    this.llGeofence = llGeofence;
    this.llGpsData = llGpsData;
    this.llLocation = llLocation;
    this.llTrips = llTrips;
    this.tvAltitude = tvAltitude;
    this.tvBindGps = tvBindGps;
    this.tvDriveDistance = tvDriveDistance;
    this.tvDriveTime = tvDriveTime;
    this.tvGeofence = tvGeofence;
    this.tvLat = tvLat;
    this.tvLng = tvLng;
    this.tvRealtimeLocation = tvRealtimeLocation;
    this.tvTripsStart = tvTripsStart;
  }

  @NonNull
  public static ActivityGpsFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the usual entry point for an activity, and the returned binding's getRoot() is what
    // gets passed to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGpsFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back detached and any layout
    // params on it are not resolved against a parent.
    return ViewDataBinding.<ActivityGpsFunctionBinding>inflateInternal(inflater, R.layout.activity_gps_function, null, false, component);
  }

  @NonNull
  public static ActivityGpsFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same forwarding as the one-argument form, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGpsFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, and the binding still refers to the
    // inflated layout's own views.
    return ViewDataBinding.<ActivityGpsFunctionBinding>inflateInternal(inflater, R.layout.activity_gps_function, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGpsFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGpsFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_gps_function, because the cast expects a binding made for
    // that layout id.
    return (ActivityGpsFunctionBinding)bind(component, view, R.layout.activity_gps_function);
  }
}

/*
 * Declares typed references to the home screen's views, plus static methods that inflate or attach
 * to R.layout.activity_kjm_home. Every inflate overload ends in ViewDataBinding.inflateInternal,
 * and both bind overloads end in ViewDataBinding.bind with the same layout resource. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. A
 * concrete subclass fills every field through the long constructor, and callers then use the
 * public final fields instead of looking views up by id.
 */
package com.garsavex.navishare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavex.navishare.R;
import com.garsavex.navishare.widget.CustomLinearLayout;

/**
 * Abstract, so instances come from inflateInternal or bind rather than from this constructor
 * directly. The fields are final and are assigned once, during construction.
 */
public abstract class ActivityKjmHomeBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order of name (iv, then ll, then toolbar, then tv). The constructor
   * takes them in that same order.
   */
  @NonNull
  public final ImageView ivConnectionStatus;

  @NonNull
  public final ImageView ivGpsBattery;

  @NonNull
  public final ImageView ivGpsSign;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivTitleArrow;

  @NonNull
  public final ImageView ivUserInfo;

  /**
   * Several row containers are the app's CustomLinearLayout rather than a plain LinearLayout, so
   * callers can reach that widget's own methods without casting.
   */
  @NonNull
  public final CustomLinearLayout llAltitude;

  @NonNull
  public final LinearLayout llBindGps;

  @NonNull
  public final LinearLayout llConnectionStatus;

  @NonNull
  public final CustomLinearLayout llDeviceOta;

  @NonNull
  public final CustomLinearLayout llDownload;

  @NonNull
  public final CustomLinearLayout llGeofence;

  @NonNull
  public final CustomLinearLayout llGpsData;

  @NonNull
  public final LinearLayout llGpsInfo;

  @NonNull
  public final CustomLinearLayout llGpsOta;

  @NonNull
  public final CustomLinearLayout llLocation;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final CustomLinearLayout llOta;

  @NonNull
  public final CustomLinearLayout llParkingTilt;

  @NonNull
  public final CustomLinearLayout llRemoteMonitor;

  @NonNull
  public final CustomLinearLayout llSimCard;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final CustomLinearLayout llTrips;

  @NonNull
  public final CustomLinearLayout llWifiRecorder;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar, so the subclass's cast must match
   * the AppCompat class used in the layout.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvBindGps;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvConnectStatus;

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
  public final TextView tvModel;

  @NonNull
  public final TextView tvOpenParking;

  @NonNull
  public final TextView tvParkingTilt;

  @NonNull
  public final TextView tvRealtimeLocation;

  @NonNull
  public final TextView tvRemoteMonitor;

  @NonNull
  public final TextView tvSupportDeviceOta;

  @NonNull
  public final TextView tvSupportGeofence;

  @NonNull
  public final TextView tvSupportGpsOta;

  @NonNull
  public final TextView tvSupportParkingTilt;

  @NonNull
  public final TextView tvSupportRemoteVideo;

  @NonNull
  public final TextView tvSupportWifiRecorder;

  @NonNull
  public final TextView tvTripsStart;

  @NonNull
  public final TextView tvVersionNew;

  /**
   * The parameters are positional. A subclass must pass each view in this alphabetical order, and
   * swapping two views of the same type still compiles but puts them in the wrong fields.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public ActivityKjmHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivConnectionStatus, ImageView ivGpsBattery, ImageView ivGpsSign, ImageView ivNotice,
      ImageView ivTitleArrow, ImageView ivUserInfo, CustomLinearLayout llAltitude,
      LinearLayout llBindGps, LinearLayout llConnectionStatus, CustomLinearLayout llDeviceOta,
      CustomLinearLayout llDownload, CustomLinearLayout llGeofence, CustomLinearLayout llGpsData,
      LinearLayout llGpsInfo, CustomLinearLayout llGpsOta, CustomLinearLayout llLocation,
      LinearLayout llNavigation, CustomLinearLayout llOta, CustomLinearLayout llParkingTilt,
      CustomLinearLayout llRemoteMonitor, CustomLinearLayout llSimCard, LinearLayout llTitle,
      CustomLinearLayout llTrips, CustomLinearLayout llWifiRecorder, Toolbar toolbar,
      TextView tvAltitude, TextView tvBindGps, TextView tvBrand, TextView tvConnectStatus,
      TextView tvDriveDistance, TextView tvDriveTime, TextView tvGeofence, TextView tvLat,
      TextView tvLng, TextView tvModel, TextView tvOpenParking, TextView tvParkingTilt,
      TextView tvRealtimeLocation, TextView tvRemoteMonitor, TextView tvSupportDeviceOta,
      TextView tvSupportGeofence, TextView tvSupportGpsOta, TextView tvSupportParkingTilt,
      TextView tvSupportRemoteVideo, TextView tvSupportWifiRecorder, TextView tvTripsStart,
      TextView tvVersionNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConnectionStatus = ivConnectionStatus;
    this.ivGpsBattery = ivGpsBattery;
    this.ivGpsSign = ivGpsSign;
    this.ivNotice = ivNotice;
    this.ivTitleArrow = ivTitleArrow;
    this.ivUserInfo = ivUserInfo;
    this.llAltitude = llAltitude;
    this.llBindGps = llBindGps;
    this.llConnectionStatus = llConnectionStatus;
    this.llDeviceOta = llDeviceOta;
    this.llDownload = llDownload;
    this.llGeofence = llGeofence;
    this.llGpsData = llGpsData;
    this.llGpsInfo = llGpsInfo;
    this.llGpsOta = llGpsOta;
    this.llLocation = llLocation;
    this.llNavigation = llNavigation;
    this.llOta = llOta;
    this.llParkingTilt = llParkingTilt;
    this.llRemoteMonitor = llRemoteMonitor;
    this.llSimCard = llSimCard;
    this.llTitle = llTitle;
    this.llTrips = llTrips;
    this.llWifiRecorder = llWifiRecorder;
    this.toolbar = toolbar;
    this.tvAltitude = tvAltitude;
    this.tvBindGps = tvBindGps;
    this.tvBrand = tvBrand;
    this.tvConnectStatus = tvConnectStatus;
    this.tvDriveDistance = tvDriveDistance;
    this.tvDriveTime = tvDriveTime;
    this.tvGeofence = tvGeofence;
    this.tvLat = tvLat;
    this.tvLng = tvLng;
    this.tvModel = tvModel;
    this.tvOpenParking = tvOpenParking;
    this.tvParkingTilt = tvParkingTilt;
    this.tvRealtimeLocation = tvRealtimeLocation;
    this.tvRemoteMonitor = tvRemoteMonitor;
    this.tvSupportDeviceOta = tvSupportDeviceOta;
    this.tvSupportGeofence = tvSupportGeofence;
    this.tvSupportGpsOta = tvSupportGpsOta;
    this.tvSupportParkingTilt = tvSupportParkingTilt;
    this.tvSupportRemoteVideo = tvSupportRemoteVideo;
    this.tvSupportWifiRecorder = tvSupportWifiRecorder;
    this.tvTripsStart = tvTripsStart;
    this.tvVersionNew = tvVersionNew;
  }

  /**
   * Uses the default component. The new tree is added to root only when attachToRoot is true, and
   * root may be null.
   */
  @NonNull
  public static ActivityKjmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKjmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take an explicit component are marked deprecated; the plain overloads above
   * reach them with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityKjmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource decides which binding is created; the type argument only fixes the
    // static return type.
    return ViewDataBinding.<ActivityKjmHomeBinding>inflateInternal(inflater, R.layout.activity_kjm_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityKjmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKjmHomeBinding>inflateInternal(inflater, R.layout.activity_kjm_home, null, false, component);
  }

  /**
   * Attaches to a tree already inflated from activity_kjm_home instead of inflating a new one.
   */
  public static ActivityKjmHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKjmHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding returned for this layout id to this type.
    return (ActivityKjmHomeBinding)bind(component, view, R.layout.activity_kjm_home);
  }
}

/*
 * Holds typed, final references to the views of the route map layout, together with static entry
 * points that create such a binding. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The shorter overloads fill in DataBindingUtil.getDefaultComponent() as the binding component.
 * The constructor only stores what a subclass hands it, so which view lands in which field is
 * decided entirely by the argument order in that subclass.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.ui.uicenter.R;
import com.ui.uicenter.wedgit.MyScrollView;

public abstract class ActivityZyRouteMapBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExitNavi;

  @NonNull
  public final TextView btnExitNaviAuto;

  @NonNull
  public final Button btnScanningProjection;

  @NonNull
  public final TextView btnStartNavi;

  @NonNull
  public final Button btnStartNaviDown;

  @NonNull
  public final Button btnStartSimulateNavi;

  @NonNull
  public final TextView btnStartVirtualNavi;

  @NonNull
  public final LinearLayout calculateRouteStrategyTab;

  @NonNull
  public final ConstraintLayout clAndroidAuto;

  @NonNull
  public final ImageView ivProjectStatus;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llNaviDown;

  @NonNull
  public final LinearLayout llNaviType;

  @NonNull
  public final LinearLayout llProjection;

  /**
   * Typed as the project's own MyScrollView, so callers can use that class's members without a
   * cast.
   */
  @NonNull
  public final MyScrollView mainContent;

  /**
   * A Google Maps MapView only draws once its host forwards lifecycle calls such as onCreate,
   * onResume, onPause and onDestroy to it. This class only holds the reference and forwards
   * nothing.
   */
  @NonNull
  public final MapView mapView;

  /**
   * routeLineOne, routeLineTwo and routeLineThree are three matching rows, each with its own
   * Strategy, Time and Distance text views. Code that fills one row usually has to fill the other
   * two the same way.
   */
  @NonNull
  public final LinearLayout routeLineOne;

  @NonNull
  public final TextView routeLineOneDistance;

  @NonNull
  public final TextView routeLineOneStrategy;

  @NonNull
  public final TextView routeLineOneTime;

  @NonNull
  public final LinearLayout routeLineThree;

  @NonNull
  public final TextView routeLineThreeDistance;

  @NonNull
  public final TextView routeLineThreeStrategy;

  @NonNull
  public final TextView routeLineThreeTime;

  @NonNull
  public final LinearLayout routeLineTwo;

  @NonNull
  public final TextView routeLineTwoDistance;

  @NonNull
  public final TextView routeLineTwoStrategy;

  @NonNull
  public final TextView routeLineTwoTime;

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final TextView tvAutoStatus;

  @NonNull
  public final TextView tvDestLocation;

  @NonNull
  public final TextView tvDestLocationProjection;

  @NonNull
  public final TextView tvProjectionStatus;

  @NonNull
  public final TextView tvRrafficLightNumber;

  @NonNull
  public final TextView tvStartLocation;

  @NonNull
  public final TextView tvStartLocationProjection;

  /**
   * Most of the 37 view parameters are TextView or LinearLayout. Swapping two arguments of the
   * same type still compiles but silently attaches a field to the wrong view.
   */
  public ActivityZyRouteMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExitNavi, TextView btnExitNaviAuto, Button btnScanningProjection,
      TextView btnStartNavi, Button btnStartNaviDown, Button btnStartSimulateNavi,
      TextView btnStartVirtualNavi, LinearLayout calculateRouteStrategyTab,
      ConstraintLayout clAndroidAuto, ImageView ivProjectStatus, LinearLayout llAddress,
      LinearLayout llExit, LinearLayout llNaviDown, LinearLayout llNaviType,
      LinearLayout llProjection, MyScrollView mainContent, MapView mapView,
      LinearLayout routeLineOne, TextView routeLineOneDistance, TextView routeLineOneStrategy,
      TextView routeLineOneTime, LinearLayout routeLineThree, TextView routeLineThreeDistance,
      TextView routeLineThreeStrategy, TextView routeLineThreeTime, LinearLayout routeLineTwo,
      TextView routeLineTwoDistance, TextView routeLineTwoStrategy, TextView routeLineTwoTime,
      ImageButton toolbarBack, TextView tvAutoStatus, TextView tvDestLocation,
      TextView tvDestLocationProjection, TextView tvProjectionStatus, TextView tvRrafficLightNumber,
      TextView tvStartLocation, TextView tvStartLocationProjection) {
    // Hands the binding component, root and observable field count to ViewDataBinding before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitNavi = btnExitNavi;
    this.btnExitNaviAuto = btnExitNaviAuto;
    this.btnScanningProjection = btnScanningProjection;
    this.btnStartNavi = btnStartNavi;
    this.btnStartNaviDown = btnStartNaviDown;
    this.btnStartSimulateNavi = btnStartSimulateNavi;
    this.btnStartVirtualNavi = btnStartVirtualNavi;
    this.calculateRouteStrategyTab = calculateRouteStrategyTab;
    this.clAndroidAuto = clAndroidAuto;
    this.ivProjectStatus = ivProjectStatus;
    this.llAddress = llAddress;
    this.llExit = llExit;
    this.llNaviDown = llNaviDown;
    this.llNaviType = llNaviType;
    this.llProjection = llProjection;
    this.mainContent = mainContent;
    this.mapView = mapView;
    this.routeLineOne = routeLineOne;
    this.routeLineOneDistance = routeLineOneDistance;
    this.routeLineOneStrategy = routeLineOneStrategy;
    this.routeLineOneTime = routeLineOneTime;
    this.routeLineThree = routeLineThree;
    this.routeLineThreeDistance = routeLineThreeDistance;
    this.routeLineThreeStrategy = routeLineThreeStrategy;
    this.routeLineThreeTime = routeLineThreeTime;
    this.routeLineTwo = routeLineTwo;
    this.routeLineTwoDistance = routeLineTwoDistance;
    this.routeLineTwoStrategy = routeLineTwoStrategy;
    this.routeLineTwoTime = routeLineTwoTime;
    this.toolbarBack = toolbarBack;
    this.tvAutoStatus = tvAutoStatus;
    this.tvDestLocation = tvDestLocation;
    this.tvDestLocationProjection = tvDestLocationProjection;
    this.tvProjectionStatus = tvProjectionStatus;
    this.tvRrafficLightNumber = tvRrafficLightNumber;
    this.tvStartLocation = tvStartLocation;
    this.tvStartLocationProjection = tvStartLocationProjection;
  }

  @NonNull
  public static ActivityZyRouteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZyRouteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_zy_route_map under root, attaching it only when attachToRoot is true. The
    // type argument only fixes the return type, so the created binding must really be an
    // ActivityZyRouteMapBinding.
    return ViewDataBinding.<ActivityZyRouteMapBinding>inflateInternal(inflater, R.layout.activity_zy_route_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZyRouteMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZyRouteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view tree is not attached to anything.
    return ViewDataBinding.<ActivityZyRouteMapBinding>inflateInternal(inflater, R.layout.activity_zy_route_map, null, false, component);
  }

  public static ActivityZyRouteMapBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZyRouteMapBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from activity_zy_route_map; the result of ViewDataBinding.bind is cast to
    // this type without a check.
    return (ActivityZyRouteMapBinding)bind(component, view, R.layout.activity_zy_route_map);
  }
}

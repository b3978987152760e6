/*
 * Holds typed references to the views of the geofence editing layout, built either by inflating
 * that layout or by binding to a view tree already inflated from it. Each factory overload that
 * takes no component forwards to its sibling with DataBindingUtil's default component, so every
 * path ends in a ViewDataBinding helper that returns the concrete subclass for this layout. The
 * fields are final and set once in the constructor, so callers read views from the binding instead
 * of searching the tree.
 */
package com.garsavex.navishare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavex.navishare.R;
import com.ui.uicenter.databinding.LayoutIncludeHeadBinding;
import com.ui.uicenter.wedgit.MapView;

public abstract class ActivityGeofenceEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView editName;

  @NonNull
  public final TextView geofenceName;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSub;

  /**
   * The included header comes in as its own binding object rather than a View, so its inner views
   * are reached through that binding's fields.
   */
  @NonNull
  public final LayoutIncludeHeadBinding layoutHeadLayout;

  @NonNull
  public final MapView map;

  @NonNull
  public final AppCompatSeekBar sbRadius;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  /**
   * Only a subclass calls this, passing views it has already located in the inflated tree.
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields.
   */
  public ActivityGeofenceEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editName, TextView geofenceName, ImageView ivAdd, ImageView ivSub,
      LayoutIncludeHeadBinding layoutHeadLayout, MapView map, AppCompatSeekBar sbRadius,
      TextView tvMax, TextView tvMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.geofenceName = geofenceName;
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
    this.layoutHeadLayout = layoutHeadLayout;
    this.map = map;
    this.sbRadius = sbRadius;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
  }

  @NonNull
  public static ActivityGeofenceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeofenceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, so the caller must add it
    // to a window or parent itself.
    return ViewDataBinding.<ActivityGeofenceEditBinding>inflateInternal(inflater, R.layout.activity_geofence_edit, null, false, component);
  }

  @NonNull
  public static ActivityGeofenceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeofenceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root, and the
    // binding is still returned.
    return ViewDataBinding.<ActivityGeofenceEditBinding>inflateInternal(inflater, R.layout.activity_geofence_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeofenceEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeofenceEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_geofence_edit, because the cast
    // expects a binding made for that layout id.
    return (ActivityGeofenceEditBinding)bind(component, view, R.layout.activity_geofence_edit);
  }
}

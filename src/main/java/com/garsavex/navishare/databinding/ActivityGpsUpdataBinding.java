/*
 * Holds typed references to the device information and action views of the activity_gps_updata
 * layout: three clickable text buttons and five text views for model, versions and fix point.
 * Instances come from inflating that layout or binding an existing tree from it. Each overload
 * without a component falls through to its sibling with DataBindingUtil's default component. The
 * ViewDataBinding helpers pick the concrete subclass for this layout id and return it cast to this
 * type.
 */
package com.garsavex.navishare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavex.navishare.R;

public abstract class ActivityGpsUpdataBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDeviceSetting;

  @NonNull
  public final TextView btnGetDeviceData;

  @NonNull
  public final TextView btnUpdateData;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvFixPoint;

  @NonNull
  public final TextView tvRadarVersion;

  @NonNull
  public final TextView tvSoftVersion;

  @NonNull
  public final TextView tvVoiceVersion;

  /**
   * All eight views are TextView, so only the parameter order decides which field gets which view,
   * and a subclass must pass them in exactly this order.
   */
  public ActivityGpsUpdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDeviceSetting, TextView btnGetDeviceData, TextView btnUpdateData,
      TextView tvDeviceModel, TextView tvFixPoint, TextView tvRadarVersion, TextView tvSoftVersion,
      TextView tvVoiceVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeviceSetting = btnDeviceSetting;
    this.btnGetDeviceData = btnGetDeviceData;
    this.btnUpdateData = btnUpdateData;
    this.tvDeviceModel = tvDeviceModel;
    this.tvFixPoint = tvFixPoint;
    this.tvRadarVersion = tvRadarVersion;
    this.tvSoftVersion = tvSoftVersion;
    this.tvVoiceVersion = tvVoiceVersion;
  }

  @NonNull
  public static ActivityGpsUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-step forwarding: this passes the default component to the deprecated overload, which
    // does the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGpsUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, with no parent and attachToRoot false, so the caller adds getRoot()
    // to its window.
    return ViewDataBinding.<ActivityGpsUpdataBinding>inflateInternal(inflater, R.layout.activity_gps_updata, null, false, component);
  }

  @NonNull
  public static ActivityGpsUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGpsUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated tree to that parent before the
    // binding is returned.
    return ViewDataBinding.<ActivityGpsUpdataBinding>inflateInternal(inflater, R.layout.activity_gps_updata, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGpsUpdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGpsUpdataBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a tree inflated from activity_gps_updata, because the cast expects a binding
    // for that layout id.
    return (ActivityGpsUpdataBinding)bind(component, view, R.layout.activity_gps_updata);
  }
}

/*
 * Holds typed references to the two views of the device_info layout and offers static ways to get
 * a binding for it, either by inflating the layout or by attaching to a tree that was already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.device_info, and every bind overload ends in ViewDataBinding.bind. The concrete object
 * returned is therefore chosen by the data binding library from that layout id, not created here.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ui.uicenter.R;

public abstract class DeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMyDevice;

  /**
   * The subclass passes views it has already located in the inflated tree. Each one is stored once
   * in a final field, so both stay fixed for the life of the binding.
   */
  protected DeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvMyDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvMyDevice = tvMyDevice;
  }

  @NonNull
  public static DeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's process-wide default component and then delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. With attachToRoot false the parent only supplies layout
    // parameters. With true and a non-null parent, the new tree is also added to that parent.
    return ViewDataBinding.<DeviceInfoBinding>inflateInternal(inflater, R.layout.device_info, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_* attributes on the layout's root element are ignored and
    // the tree stays detached.
    return ViewDataBinding.<DeviceInfoBinding>inflateInternal(inflater, R.layout.device_info, null, false, component);
  }

  public static DeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated device_info tree. The cast holds because the library
    // picks the binding class by this layout id.
    return (DeviceInfoBinding)bind(component, view, R.layout.device_info);
  }
}

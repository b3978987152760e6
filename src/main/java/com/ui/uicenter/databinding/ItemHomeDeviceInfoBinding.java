/*
 * Holder for item_home_device_info that declares no view fields, leaving only the root reachable
 * through ViewDataBinding. Inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to deprecated versions. Those call
 * ViewDataBinding.inflateInternal with R.layout.item_home_device_info, and bind goes through
 * ViewDataBinding.bind with the same id.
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

public abstract class ItemHomeDeviceInfoBinding extends ViewDataBinding {
  /**
   * Takes only the component, root and field count, since no view fields are declared.
   */
  protected ItemHomeDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ItemHomeDeviceInfoBinding>inflateInternal(inflater, R.layout.item_home_device_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view stays detached and has no parent layout parameters.
    return ViewDataBinding.<ItemHomeDeviceInfoBinding>inflateInternal(inflater, R.layout.item_home_device_info, null, false, component);
  }

  public static ItemHomeDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is from the base type that bind returns.
    return (ItemHomeDeviceInfoBinding)bind(component, view, R.layout.item_home_device_info);
  }
}

/*
 * Abstract data-binding class for R.layout.activity_add_device, exposing a TextView, a
 * LinearLayout and a TitleView as final fields set by the constructor. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent to the deprecated overloads. Those inflate
 * through ViewDataBinding.inflateInternal or bind an existing view, both against the same layout
 * id.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;
import com.ui.uicenter.view.TitleView;

public abstract class ActivityAddDeviceBinding extends ViewDataBinding {
  public final TextView addDevice;

  public final LinearLayout liContent;

  public final TitleView titleView;

  /**
   * Views arrive in the order ActivityAddDeviceBindingImpl casts them, so reordering these
   * parameters means changing its slot casts too.
   */
  public ActivityAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addDevice, LinearLayout liContent, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDevice = addDevice;
    this.liContent = liContent;
    this.titleView = titleView;
  }

  public static ActivityAddDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityAddDeviceBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the root view is inflated detached.
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, null, false, component);
  }

  public static ActivityAddDeviceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceBinding bind(View view, Object component) {
    // Wraps an existing activity_add_device view instead of inflating one.
    return (ActivityAddDeviceBinding)bind(component, view, R.layout.activity_add_device);
  }
}

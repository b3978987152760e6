/*
 * Exposes the pop_add_devicwe layout's text view as popText and offers typed inflate and bind
 * entry points keyed to R.layout.pop_add_devicwe. Every overload without a component argument uses
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes the
 * component.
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

import com.ui.uicenter.R;

public abstract class PopAddDevicweBinding extends ViewDataBinding {
  @NonNull
  public final TextView popText;

  /**
   * popText is the only view passed up; the root view is left to the subclass.
   */
  public PopAddDevicweBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView popText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popText = popText;
  }

  @NonNull
  public static PopAddDevicweBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopAddDevicweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAddDevicweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot true adds the inflated tree to root as well as returning the
    // binding.
    return ViewDataBinding.<PopAddDevicweBinding>inflateInternal(inflater, R.layout.pop_add_devicwe, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopAddDevicweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopAddDevicweBinding>inflateInternal(inflater, R.layout.pop_add_devicwe, null, false, component);
  }

  @NonNull
  public static PopAddDevicweBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAddDevicweBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from pop_add_devicwe rather than inflating a new one; the cast
    // depends on that.
    return (PopAddDevicweBinding)bind(component, view, R.layout.pop_add_devicwe);
  }
}

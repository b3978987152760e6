/*
 * Offers typed entry points for the add_device_pop layout without exposing any views. The class
 * holds no fields, so callers reach its views through getRoot() or findViewById. The inflate
 * overloads create the layout, the bind overloads wrap an existing one, and the shorter forms use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AddDevicePopBinding extends ViewDataBinding {
  /**
   * Passes everything to ViewDataBinding, because there are no view fields to assign.
   */
  public AddDevicePopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AddDevicePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDevicePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates add_device_pop under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<AddDevicePopBinding>inflateInternal(inflater, R.layout.add_device_pop, root, attachToRoot, component);
  }

  @NonNull
  public static AddDevicePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDevicePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller has to add the root view itself.
    return ViewDataBinding.<AddDevicePopBinding>inflateInternal(inflater, R.layout.add_device_pop, null, false, component);
  }

  public static AddDevicePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDevicePopBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast without a check, so view must come from add_device_pop.
    return (AddDevicePopBinding)bind(component, view, R.layout.add_device_pop);
  }
}

/*
 * Abstract binding for activity_main_dvr. It exposes no view fields, only inflate and bind
 * factories, so callers reach the layout's views through getRoot().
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

public abstract class ActivityMainDvrBinding extends ViewDataBinding {
  /**
   * The count goes straight to ViewDataBinding as the number of observable fields to track; the
   * subclass passes 0.
   */
  protected ActivityMainDvrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMainDvrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads differ from the deprecated ones only in taking DataBindingUtil's default
    // component instead of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainDvrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainDvrBinding>inflateInternal(inflater, R.layout.activity_main_dvr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainDvrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainDvrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is inflated detached and the layout
    // params on its XML root are ignored.
    return ViewDataBinding.<ActivityMainDvrBinding>inflateInternal(inflater, R.layout.activity_main_dvr, null, false, component);
  }

  public static ActivityMainDvrBinding bind(@NonNull View view) {
    // bind wraps an existing activity_main_dvr tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainDvrBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected bind returns ViewDataBinding, hence the cast, which fails with
    // ClassCastException if the layout maps to another binding type.
    return (ActivityMainDvrBinding)bind(component, view, R.layout.activity_main_dvr);
  }
}

/*
 * Declares a binding for the notice date layout that exposes no view fields, only static ways to
 * inflate or attach to it. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_kjm_notice_date, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.garsavex.navishare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavex.navishare.R;

public abstract class ActivityKjmNoticeDateBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments because no views with ids are exposed.
   */
  public ActivityKjmNoticeDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityKjmNoticeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKjmNoticeDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKjmNoticeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKjmNoticeDateBinding>inflateInternal(inflater, R.layout.activity_kjm_notice_date, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityKjmNoticeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKjmNoticeDateBinding>inflateInternal(inflater, R.layout.activity_kjm_notice_date, null, false, component);
  }

  public static ActivityKjmNoticeDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKjmNoticeDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding returned for this layout id to this type.
    return (ActivityKjmNoticeDateBinding) bind(component, view, R.layout.activity_kjm_notice_date);
  }
}

/*
 * Gives typed access to the R.layout.activity_dk_wifi_p2_preceiver layout and exposes no
 * individual views. Each static factory passes that layout id to ViewDataBinding, either to
 * inflate a new view tree (inflateInternal) or to wrap one that already exists (bind). The
 * overloads without a component argument use DataBindingUtil's default component.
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

public abstract class ActivityDkWifiP2PreceiverBinding extends ViewDataBinding {
  @NonNull
  public static ActivityDkWifiP2PreceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDkWifiP2PreceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root is used only to build the new view's
    // layout params.
    return ViewDataBinding.<ActivityDkWifiP2PreceiverBinding>inflateInternal(inflater, R.layout.activity_dk_wifi_p2_preceiver, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDkWifiP2PreceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDkWifiP2PreceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view is not added to any hierarchy.
    return ViewDataBinding.<ActivityDkWifiP2PreceiverBinding>inflateInternal(inflater, R.layout.activity_dk_wifi_p2_preceiver, null, false, component);
  }

  public static ActivityDkWifiP2PreceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDkWifiP2PreceiverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the lookup uses this layout id.
    return (ActivityDkWifiP2PreceiverBinding)bind(component, view, R.layout.activity_dk_wifi_p2_preceiver);
  }

  public ActivityDkWifiP2PreceiverBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

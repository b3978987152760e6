/*
 * Typed holder for the item_device_message layout, with two ImageViews and two TextViews kept in
 * final fields. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_device_message.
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

public abstract class ItemDeviceMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * The argument order ivDelete, ivIcon, tvMessage, tvTime must match the slots a subclass reads.
   * _localFieldCount sizes the library's observable tracking.
   */
  protected ItemDeviceMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDelete,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvMessage,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemDeviceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false it stays detached but takes
    // root's layout parameters.
    return ViewDataBinding.<ItemDeviceMessageBinding>inflateInternal(inflater, R.layout.item_device_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemDeviceMessageBinding>inflateInternal(inflater, R.layout.item_device_message, null, false, component);
  }

  public static ItemDeviceMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns the base type, and it holds only for a view inflated
    // from item_device_message.
    return (ItemDeviceMessageBinding)bind(component, view, R.layout.item_device_message);
  }
}

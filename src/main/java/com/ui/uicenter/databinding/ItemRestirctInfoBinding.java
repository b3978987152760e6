/*
 * Holder for item_restirct_info with no view fields, so callers reach the view through getRoot().
 * Overloads without a component hand DataBindingUtil.getDefaultComponent() to deprecated versions.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_restirct_info.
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

public abstract class ItemRestirctInfoBinding extends ViewDataBinding {
  /**
   * Protected and taking only the base arguments, since no view fields are declared.
   */
  protected ItemRestirctInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRestirctInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRestirctInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, only root's layout parameters
    // are used.
    return ViewDataBinding.<ItemRestirctInfoBinding>inflateInternal(inflater, R.layout.item_restirct_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRestirctInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRestirctInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemRestirctInfoBinding>inflateInternal(inflater, R.layout.item_restirct_info, null, false, component);
  }

  public static ItemRestirctInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRestirctInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_restirct_info.
    return (ItemRestirctInfoBinding)bind(component, view, R.layout.item_restirct_info);
  }
}

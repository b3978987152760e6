/*
 * Typed holder for item_file_group_view, with one ImageView, imgArrow, and one TextView, tvTime,
 * set by the protected constructor. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated twins. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_file_group_view.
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

public abstract class ItemFileGroupViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgArrow;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * The order is imgArrow then tvTime; because the two types differ, passing them swapped does not
   * compile.
   */
  protected ItemFileGroupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgArrow,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemFileGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only lends its layout
    // parameters.
    return ViewDataBinding.<ItemFileGroupViewBinding>inflateInternal(inflater, R.layout.item_file_group_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached and without parent layout parameters, so the caller adds it to
    // a container.
    return ViewDataBinding.<ItemFileGroupViewBinding>inflateInternal(inflater, R.layout.item_file_group_view, null, false, component);
  }

  public static ItemFileGroupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileGroupViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast from the base type holds when the view was inflated from item_file_group_view.
    return (ItemFileGroupViewBinding)bind(component, view, R.layout.item_file_group_view);
  }
}

/*
 * Provides typed inflate and bind entry points for the preview_map layout but exposes no views, so
 * callers reach its contents through the base class, for example getRoot(). The non-deprecated
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to deprecated ones that take
 * the component. Those call the base class with R.layout.preview_map.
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

public abstract class PreviewMapBinding extends ViewDataBinding {
  /**
   * Takes no views; PreviewMapBindingImpl keeps the root privately.
   */
  public PreviewMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PreviewMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreviewMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviewMapBinding>inflateInternal(inflater, R.layout.preview_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PreviewMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreviewMapBinding>inflateInternal(inflater, R.layout.preview_map, null, false, component);
  }

  @NonNull
  public static PreviewMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing preview_map view without inflating; the cast holds only for such a view.
    return (PreviewMapBinding)bind(component, view, R.layout.preview_map);
  }
}

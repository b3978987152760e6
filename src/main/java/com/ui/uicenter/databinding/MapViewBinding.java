/*
 * Gives typed access to the map_view layout, with its FrameLayout exposed as faRoot. Every inflate
 * and bind method ends in the base class with R.layout.map_view. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take the component directly.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

/**
 * Abstract, so callers get a subclass such as MapViewBindingImpl that supplies the view; faRoot is
 * assigned once in the constructor and never changes.
 */
public abstract class MapViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout faRoot;

  public MapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout faRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faRoot = faRoot;
  }

  @NonNull
  public static MapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching, so
    // the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the layout's root attributes resolve against
    // that parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapViewBinding>inflateInternal(inflater, R.layout.map_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MapViewBinding>inflateInternal(inflater, R.layout.map_view, null, false, component);
  }

  @NonNull
  public static MapViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapViewBinding bind(@NonNull View view, @Nullable Object component) {
    // No new inflation happens here; view must already be the root of a map_view tree for the cast
    // to hold.
    return (MapViewBinding)bind(component, view, R.layout.map_view);
  }
}

/*
 * Exposes the back image, right-hand image and title of layout_include_head as public final
 * fields, so a screen reaches the toolbar views directly; the layout declares no binding
 * variables. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_include_head. LayoutIncludeHeadBindingImpl supplies
 * the three views to the protected constructor.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public abstract class LayoutIncludeHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarRight;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Takes toolbarBack, toolbarRight, toolbarTitle in that order; the two ImageView parameters
   * share a type, so swapping them compiles but wires the wrong views.
   */
  protected LayoutIncludeHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toolbarBack, ImageView toolbarRight, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBack = toolbarBack;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static LayoutIncludeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the head view joins root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIncludeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIncludeHeadBinding>inflateInternal(inflater, R.layout.layout_include_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIncludeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIncludeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached head view, which the caller adds to its own hierarchy.
    return ViewDataBinding.<LayoutIncludeHeadBinding>inflateInternal(inflater, R.layout.layout_include_head, null, false, component);
  }

  public static LayoutIncludeHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIncludeHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view inflated from this layout and casts it.
    return (LayoutIncludeHeadBinding)bind(component, view, R.layout.layout_include_head);
  }
}

/*
 * Gives typed access to the three views of the preview_vertical_change_mode layout: a card, an
 * icon and a label. The inflate methods build the view tree from that layout resource, and the
 * bind methods wrap a tree that is already inflated. Either way the caller gets this type back,
 * with its fields holding the views from that tree. Overloads without a component argument pass
 * the library's default component on to the deprecated overloads, which do the actual work.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public abstract class PreviewVerticalChangeModeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardModeOpt;

  @NonNull
  public final ImageView ivModeState;

  @NonNull
  public final TextView tvModeState;

  /**
   * A subclass calls this once it has located the views. The field count goes to ViewDataBinding
   * unchanged, and each view is stored in its field as passed.
   */
  public PreviewVerticalChangeModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardModeOpt, ImageView ivModeState, TextView tvModeState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardModeOpt = cardModeOpt;
    this.ivModeState = ivModeState;
    this.tvModeState = tvModeState;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller must add
   * the returned root view to a container itself.
   */
  @NonNull
  public static PreviewVerticalChangeModeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the root view stays detached until the caller
   * places it.
   */
  @NonNull
  public static PreviewVerticalChangeModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewVerticalChangeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the inflating for the public overloads. The layout resource is fixed here, so every
    // caller gets the same tree shape.
    return ViewDataBinding.<PreviewVerticalChangeModeBinding>inflateInternal(inflater, R.layout.preview_vertical_change_mode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PreviewVerticalChangeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreviewVerticalChangeModeBinding>inflateInternal(inflater, R.layout.preview_vertical_change_mode, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from
   * preview_vertical_change_mode.
   */
  public static PreviewVerticalChangeModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewVerticalChangeModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PreviewVerticalChangeModeBinding)bind(component, view, R.layout.preview_vertical_change_mode);
  }
}

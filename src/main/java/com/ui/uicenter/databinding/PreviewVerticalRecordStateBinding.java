/*
 * Gives typed access to the views of preview_vertical_record_state: a FluidColorfulFrameView card
 * with an icon and a label inside. The inflate overloads create the tree from that layout
 * resource, and the bind overloads wrap an existing one. Either path yields this type with all
 * three fields filled from that tree. Overloads that omit the component argument use the library's
 * default component and then delegate to the deprecated variants, which call the library.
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
import com.ui.uicenter.view.FluidColorfulFrameView;

public abstract class PreviewVerticalRecordStateBinding extends ViewDataBinding {
  @NonNull
  public final FluidColorfulFrameView cardRecordOpt;

  @NonNull
  public final ImageView ivRecordState;

  @NonNull
  public final TextView tvRecordState;

  /**
   * The field count goes straight to ViewDataBinding, and the three views are kept exactly as the
   * subclass located them.
   */
  public PreviewVerticalRecordStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FluidColorfulFrameView cardRecordOpt, ImageView ivRecordState,
      TextView tvRecordState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRecordOpt = cardRecordOpt;
    this.ivRecordState = ivRecordState;
    this.tvRecordState = tvRecordState;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static PreviewVerticalRecordStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view comes back detached.
   */
  @NonNull
  public static PreviewVerticalRecordStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewVerticalRecordStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every public inflate path reaches inflateInternal with
    // R.layout.preview_vertical_record_state, either here or in the overload below.
    return ViewDataBinding.<PreviewVerticalRecordStateBinding>inflateInternal(inflater, R.layout.preview_vertical_record_state, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PreviewVerticalRecordStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreviewVerticalRecordStateBinding>inflateInternal(inflater, R.layout.preview_vertical_record_state, null, false, component);
  }

  /**
   * The cast in the overload below only holds for a view inflated from
   * preview_vertical_record_state.
   */
  public static PreviewVerticalRecordStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewVerticalRecordStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PreviewVerticalRecordStateBinding)bind(component, view, R.layout.preview_vertical_record_state);
  }
}

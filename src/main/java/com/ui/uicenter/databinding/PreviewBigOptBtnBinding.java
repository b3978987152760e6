/*
 * Exposes three views of preview_big_opt_btn as public final fields: a FeedbackImageView, a
 * LinearLayout and a TextView. It also provides inflate and bind methods keyed to
 * R.layout.preview_big_opt_btn. The short overloads add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which call the base class's inflateInternal or bind.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;
import com.ui.uicenter.view.FeedbackImageView;

public abstract class PreviewBigOptBtnBinding extends ViewDataBinding {
  @NonNull
  public final FeedbackImageView ivBigMode;

  /**
   * In PreviewBigOptBtnBindingImpl this field receives slot 0, so it is the layout's root view,
   * the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout liBigRecordState;

  @NonNull
  public final TextView tvBigRecordState;

  /**
   * All three fields are assigned once here and are final afterwards.
   */
  public PreviewBigOptBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeedbackImageView ivBigMode, LinearLayout liBigRecordState, TextView tvBigRecordState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBigMode = ivBigMode;
    this.liBigRecordState = liBigRecordState;
    this.tvBigRecordState = tvBigRecordState;
  }

  @NonNull
  public static PreviewBigOptBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached; the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreviewBigOptBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewBigOptBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviewBigOptBtnBinding>inflateInternal(inflater, R.layout.preview_big_opt_btn, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PreviewBigOptBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreviewBigOptBtnBinding>inflateInternal(inflater, R.layout.preview_big_opt_btn, null, false, component);
  }

  @NonNull
  public static PreviewBigOptBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewBigOptBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a preview_big_opt_btn tree; the result is cast to this type.
    return (PreviewBigOptBtnBinding)bind(component, view, R.layout.preview_big_opt_btn);
  }
}

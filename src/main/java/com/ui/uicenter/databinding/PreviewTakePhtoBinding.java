/*
 * Exposes the preview_take_phto layout's root LinearLayout as liTakePhoto and offers typed inflate
 * and bind methods keyed to R.layout.preview_take_phto. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take the
 * component.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public abstract class PreviewTakePhtoBinding extends ViewDataBinding {
  /**
   * In PreviewTakePhtoBindingImpl this field is slot 0, the root view itself, so it is the same
   * object as getRoot().
   */
  @NonNull
  public final LinearLayout liTakePhoto;

  /**
   * The single view is assigned once here and is final afterwards.
   */
  public PreviewTakePhtoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout liTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liTakePhoto = liTakePhoto;
  }

  @NonNull
  public static PreviewTakePhtoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; adding the root to a container is up to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreviewTakePhtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewTakePhtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviewTakePhtoBinding>inflateInternal(inflater, R.layout.preview_take_phto, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PreviewTakePhtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreviewTakePhtoBinding>inflateInternal(inflater, R.layout.preview_take_phto, null, false, component);
  }

  @NonNull
  public static PreviewTakePhtoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewTakePhtoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing preview_take_phto root without inflating; the cast depends on that.
    return (PreviewTakePhtoBinding)bind(component, view, R.layout.preview_take_phto);
  }
}

/*
 * Gives typed access to preview-tab views from tab_scale_anmite_view: two images and the linear
 * layout that holds them. The inflate overloads create the tree from that layout resource and the
 * bind overloads wrap an existing one. Both return this type with its three fields set. Calls
 * without a component use the library's default component and forward to the deprecated overloads,
 * which call the library.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public abstract class TabScaleAnmiteViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgV1;

  @NonNull
  public final ImageView imgV2;

  @NonNull
  public final LinearLayout liSwitchParent;

  /**
   * The field count is handed to ViewDataBinding, and the two images and the layout are stored as
   * passed.
   */
  public TabScaleAnmiteViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgV1, ImageView imgV2, LinearLayout liSwitchParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgV1 = imgV1;
    this.imgV2 = imgV2;
    this.liSwitchParent = liSwitchParent;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must attach the
   * returned view.
   */
  @NonNull
  public static TabScaleAnmiteViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used here, so the root is returned detached.
   */
  @NonNull
  public static TabScaleAnmiteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabScaleAnmiteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both public inflate paths reach inflateInternal with R.layout.tab_scale_anmite_view.
    return ViewDataBinding.<TabScaleAnmiteViewBinding>inflateInternal(inflater, R.layout.tab_scale_anmite_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabScaleAnmiteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabScaleAnmiteViewBinding>inflateInternal(inflater, R.layout.tab_scale_anmite_view, null, false, component);
  }

  /**
   * The cast in the overload below is only valid for a view inflated from tab_scale_anmite_view.
   */
  public static TabScaleAnmiteViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabScaleAnmiteViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabScaleAnmiteViewBinding)bind(component, view, R.layout.tab_scale_anmite_view);
  }
}

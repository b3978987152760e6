/*
 * Abstract data-binding class for R.layout.activity_about_dvr, exposing its two LinearLayouts and
 * its TitleView as final fields set by the constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent to the deprecated ones, which inflate or bind against the
 * same layout id through ViewDataBinding.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;
import com.ui.uicenter.view.TitleView;

public abstract class ActivityAboutDvrBinding extends ViewDataBinding {
  public final LinearLayout liContactUs;

  public final LinearLayout liVisivtWebsite;

  public final TitleView titleView;

  /**
   * ActivityAboutDvrBindingImpl passes 0 for _localFieldCount, so nothing in this layout is
   * observed.
   */
  public ActivityAboutDvrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout liContactUs, LinearLayout liVisivtWebsite, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liContactUs = liContactUs;
    this.liVisivtWebsite = liVisivtWebsite;
    this.titleView = titleView;
  }

  public static ActivityAboutDvrBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutDvrBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutDvrBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAboutDvrBinding>inflateInternal(inflater, R.layout.activity_about_dvr, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityAboutDvrBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the root view is inflated detached.
    return ViewDataBinding.<ActivityAboutDvrBinding>inflateInternal(inflater, R.layout.activity_about_dvr, null, false, component);
  }

  public static ActivityAboutDvrBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutDvrBinding bind(View view, Object component) {
    // Wraps an already-inflated activity_about_dvr view rather than inflating a new one.
    return (ActivityAboutDvrBinding)bind(component, view, R.layout.activity_about_dvr);
  }
}

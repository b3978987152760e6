/*
 * Declares the typed handle for the activity_phone_amap_navi layout: one public final field per
 * view that has an id, each set once by the constructor. Static factories either inflate the
 * layout or bind a view already inflated from it. These factories never build this abstract type
 * directly: inflateInternal and bind go through the data binding library, which creates the
 * concrete subclass and fills the fields. Callers then reach views through the fields instead of
 * looking them up by id.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.libraries.navigation.NavigationView;
import com.ui.uicenter.R;

public abstract class ActivityPhoneAmapNaviBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnEnterProjection;

  @NonNull
  public final TextView btnExitNavi;

  @NonNull
  public final TextView btnExitProjection;

  @NonNull
  public final ConstraintLayout clProjection;

  @NonNull
  public final ImageView ivProjectStatus;

  @NonNull
  public final ImageView ivProjectStatus1;

  @NonNull
  public final LinearLayout llEnter;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final NavigationView naviView;

  @NonNull
  public final TextView tvProjectionStatus;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass views in
   * exactly this order. Five of them are TextViews, so swapping two of those still compiles but
   * wires the wrong views to the fields.
   */
  public ActivityPhoneAmapNaviBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnEnterProjection, TextView btnExitNavi,
      TextView btnExitProjection, ConstraintLayout clProjection, ImageView ivProjectStatus,
      ImageView ivProjectStatus1, LinearLayout llEnter, LinearLayout llExit, NavigationView naviView,
      TextView tvProjectionStatus) {
    // _localFieldCount sizes the library's table of observed fields; the concrete subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnEnterProjection = btnEnterProjection;
    this.btnExitNavi = btnExitNavi;
    this.btnExitProjection = btnExitProjection;
    this.clProjection = clProjection;
    this.ivProjectStatus = ivProjectStatus;
    this.ivProjectStatus1 = ivProjectStatus1;
    this.llEnter = llEnter;
    this.llExit = llExit;
    this.naviView = naviView;
    this.tvProjectionStatus = tvProjectionStatus;
  }

  @NonNull
  public static ActivityPhoneAmapNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneAmapNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root. With attachToRoot false, root only supplies layout params
    // and the caller adds the returned binding's root view itself.
    return ViewDataBinding.<ActivityPhoneAmapNaviBinding>inflateInternal(inflater, R.layout.activity_phone_amap_navi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneAmapNaviBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, no attaching, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneAmapNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new root gets no layout params from a parent until
    // it is added somewhere.
    return ViewDataBinding.<ActivityPhoneAmapNaviBinding>inflateInternal(inflater, R.layout.activity_phone_amap_navi, null, false, component);
  }

  public static ActivityPhoneAmapNaviBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneAmapNaviBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_phone_amap_navi.
    return (ActivityPhoneAmapNaviBinding)bind(component, view, R.layout.activity_phone_amap_navi);
  }
}

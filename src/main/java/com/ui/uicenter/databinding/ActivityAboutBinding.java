/*
 * Abstract data-binding class for R.layout.activity_about that exposes seven of its views as final
 * fields, filled in by the constructor from the concrete subclass. The inflate overloads without a
 * component, and bind(View), pass DataBindingUtil.getDefaultComponent to the deprecated overloads.
 * Those either inflate through ViewDataBinding.inflateInternal or wrap an existing view through
 * ViewDataBinding.bind, both tied to the same layout id.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  public final ImageView ivUserHead;

  public final LinearLayout llPrivacyPolicy;

  public final LinearLayout llUserAgreement;

  public final LinearLayout llUserInfo;

  public final LinearLayout llVersionInfo;

  public final ImageButton toolbarBack;

  public final TextView tvNickName;

  /**
   * _localFieldCount is the number of observed fields; ActivityAboutBindingImpl passes 0.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserHead, LinearLayout llPrivacyPolicy, LinearLayout llUserAgreement,
      LinearLayout llUserInfo, LinearLayout llVersionInfo, ImageButton toolbarBack,
      TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserHead = ivUserHead;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llUserAgreement = llUserAgreement;
    this.llUserInfo = llUserInfo;
    this.llVersionInfo = llVersionInfo;
    this.toolbarBack = toolbarBack;
    this.tvNickName = tvNickName;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the returned root view is not
   * added to it.
   */
  public static ActivityAboutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityAboutBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the root view is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(View view, Object component) {
    // Treats the given view as an already-inflated activity_about layout and builds its binding.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}

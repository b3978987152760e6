/*
 * Declares typed references to the user info screen's one ImageView, ten LinearLayouts and two
 * TextViews, plus static methods that inflate or attach to R.layout.activity_kjm_user_info. A
 * concrete subclass supplies every view through the constructor in alphabetical order of field
 * name. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.garsavex.navishare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavex.navishare.R;

/**
 * Abstract, with public final fields assigned once in the constructor.
 */
public abstract class ActivityKjmUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llAppVersion;

  @NonNull
  public final LinearLayout llDateSet;

  @NonNull
  public final LinearLayout llDeviceGpsManage;

  @NonNull
  public final LinearLayout llDeviceManage;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llOffLineMap;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserName;

  /**
   * The parameters are positional, and all but the first are LinearLayout or TextView. Swapping
   * two of the same type still compiles but binds the wrong view to a field.
   */
  public ActivityKjmUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserHead, LinearLayout llAppVersion, LinearLayout llDateSet,
      LinearLayout llDeviceGpsManage, LinearLayout llDeviceManage, LinearLayout llLogout,
      LinearLayout llOffLineMap, LinearLayout llPrivacyPolicy, LinearLayout llReport,
      LinearLayout llUserAgreement, LinearLayout llUserInfo, TextView tvNickName,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserHead = ivUserHead;
    this.llAppVersion = llAppVersion;
    this.llDateSet = llDateSet;
    this.llDeviceGpsManage = llDeviceGpsManage;
    this.llDeviceManage = llDeviceManage;
    this.llLogout = llLogout;
    this.llOffLineMap = llOffLineMap;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llReport = llReport;
    this.llUserAgreement = llUserAgreement;
    this.llUserInfo = llUserInfo;
    this.tvNickName = tvNickName;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityKjmUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the new tree to root only when attachToRoot is true, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKjmUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKjmUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource decides which binding is created; the type argument only sets the static
    // return type.
    return ViewDataBinding.<ActivityKjmUserInfoBinding>inflateInternal(inflater, R.layout.activity_kjm_user_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityKjmUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKjmUserInfoBinding>inflateInternal(inflater, R.layout.activity_kjm_user_info, null, false, component);
  }

  public static ActivityKjmUserInfoBinding bind(@NonNull View view) {
    // Uses the default component for a tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKjmUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding returned for this layout id to this type.
    return (ActivityKjmUserInfoBinding)bind(component, view, R.layout.activity_kjm_user_info);
  }
}

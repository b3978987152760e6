/*
 * Abstract binding for activity_navi_setting. It exposes sixteen final view references: a reset
 * TextView, two EditTexts, five LinearLayout rows, a SwitchCompat and seven option TextViews, all
 * assigned once by the constructor. The static inflate and bind factories resolve through
 * ViewDataBinding with that layout id, and the short overloads supply DataBindingUtil's default
 * component.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public abstract class ActivityNaviSettingBinding extends ViewDataBinding {
  /**
   * btnReset is a TextView, not a Button, so only TextView and View methods are available on it.
   */
  @NonNull
  public final android.widget.TextView btnReset;

  @NonNull
  public final android.widget.EditText etCarNumber;

  @NonNull
  public final android.widget.EditText etDisplacement;

  @NonNull
  public final android.widget.LinearLayout llMixingType;

  @NonNull
  public final android.widget.LinearLayout llNaviBroadcast;

  @NonNull
  public final android.widget.LinearLayout llNaviRegard;

  @NonNull
  public final android.widget.LinearLayout llNaviType;

  @NonNull
  public final android.widget.LinearLayout llNightMode;

  /**
   * The one toggle in this layout. Its checked state lives in the widget; this binding keeps no
   * copy.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat scAvoidTraffic;

  @NonNull
  public final android.widget.TextView tvAiRecommend;

  @NonNull
  public final android.widget.TextView tvAvoidingCongestion;

  @NonNull
  public final android.widget.TextView tvHighSpeedNo;

  @NonNull
  public final android.widget.TextView tvHighSpeedPriority;

  @NonNull
  public final android.widget.TextView tvLessCharge;

  @NonNull
  public final android.widget.TextView tvMainRoadPriority;

  @NonNull
  public final android.widget.TextView tvTimePriority;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order, and the
   * subclass reorders its mapped array to match. A new view has to go into its alphabetical
   * position here and in the subclass's argument list.
   */
  protected ActivityNaviSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnReset, android.widget.EditText etCarNumber, android.widget.EditText etDisplacement, android.widget.LinearLayout llMixingType, android.widget.LinearLayout llNaviBroadcast, android.widget.LinearLayout llNaviRegard, android.widget.LinearLayout llNaviType, android.widget.LinearLayout llNightMode, androidx.appcompat.widget.SwitchCompat scAvoidTraffic, android.widget.TextView tvAiRecommend, android.widget.TextView tvAvoidingCongestion, android.widget.TextView tvHighSpeedNo, android.widget.TextView tvHighSpeedPriority, android.widget.TextView tvLessCharge, android.widget.TextView tvMainRoadPriority, android.widget.TextView tvTimePriority) {
    // The count goes to ViewDataBinding as the number of observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.etCarNumber = etCarNumber;
    this.etDisplacement = etDisplacement;
    this.llMixingType = llMixingType;
    this.llNaviBroadcast = llNaviBroadcast;
    this.llNaviRegard = llNaviRegard;
    this.llNaviType = llNaviType;
    this.llNightMode = llNightMode;
    this.scAvoidTraffic = scAvoidTraffic;
    this.tvAiRecommend = tvAiRecommend;
    this.tvAvoidingCongestion = tvAvoidingCongestion;
    this.tvHighSpeedNo = tvHighSpeedNo;
    this.tvHighSpeedPriority = tvHighSpeedPriority;
    this.tvLessCharge = tvLessCharge;
    this.tvMainRoadPriority = tvMainRoadPriority;
    this.tvTimePriority = tvTimePriority;
  }

  @NonNull
  public static ActivityNaviSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNaviSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument replaces an explicit cast; a mismatched binding type throws
    // ClassCastException on return.
    return ViewDataBinding.<ActivityNaviSettingBinding>inflateInternal(inflater, R.layout.activity_navi_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNaviSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNaviSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate a detached tree whose XML root layout params
    // are ignored.
    return ViewDataBinding.<ActivityNaviSettingBinding>inflateInternal(inflater, R.layout.activity_navi_setting, null, false, component);
  }

  public static ActivityNaviSettingBinding bind(@NonNull View view) {
    // bind wraps a tree already inflated from activity_navi_setting instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNaviSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast is needed because the protected bind returns ViewDataBinding.
    return (ActivityNaviSettingBinding)bind(component, view, R.layout.activity_navi_setting);
  }
}

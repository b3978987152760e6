/*
 * Abstract data-binding class for R.layout.activity_add_device_info, holding twenty-four final
 * fields. They include buttons, EditText inputs, image views, containers, a RecyclerView, a
 * ScrollView and a nested LayoutIncludeHeadBinding for the included header. The constructor only
 * stores the references it is given, in a fixed order that callers must match. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent to the deprecated overloads. Those inflate
 * through ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding.bind,
 * both against activity_add_device_info.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ui.uicenter.R;

public abstract class ActivityAddDeviceInfoBinding extends ViewDataBinding {
  public final Button btnBind;

  public final Button btnConnectWifi;

  public final Button btnNext;

  public final LinearLayout cvBrand;

  public final LinearLayout cvModel;

  public final EditText etDeviceId;

  public final EditText etDevicePlate;

  public final EditText etPassword;

  /**
   * A binding object, not a view: reach the header's views through its own fields.
   */
  public final LayoutIncludeHeadBinding headerTitle;

  public final ImageView imgKujimaDevice1;

  public final ImageView imgKujimaDevice2;

  public final ImageView ivDeviceBrandArrow;

  public final ImageView ivDeviceModelArrow;

  public final ImageView ivScanning;

  public final LinearLayout llConnectWifi;

  public final LinearLayout llStep1;

  public final LinearLayout llStep2;

  /**
   * Holds only the view; nothing here sets an adapter or layout manager.
   */
  public final RecyclerView rvWifi;

  public final ScrollView svWifiList;

  public final TextView toWifisetting;

  public final TextView tvCurrentMac;

  public final TextView tvCurrentSsid;

  /**
   * Declared as EditText, as is tvDeviceModel, unlike the TextView fields.
   */
  public final EditText tvDeviceBrand;

  public final EditText tvDeviceModel;

  /**
   * Parameters follow the field order, alphabetical by name, and are assigned one-to-one.
   */
  public ActivityAddDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBind, Button btnConnectWifi, Button btnNext, LinearLayout cvBrand,
      LinearLayout cvModel, EditText etDeviceId, EditText etDevicePlate, EditText etPassword,
      LayoutIncludeHeadBinding headerTitle, ImageView imgKujimaDevice1, ImageView imgKujimaDevice2,
      ImageView ivDeviceBrandArrow, ImageView ivDeviceModelArrow, ImageView ivScanning,
      LinearLayout llConnectWifi, LinearLayout llStep1, LinearLayout llStep2, RecyclerView rvWifi,
      ScrollView svWifiList, TextView toWifisetting, TextView tvCurrentMac, TextView tvCurrentSsid,
      EditText tvDeviceBrand, EditText tvDeviceModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.btnConnectWifi = btnConnectWifi;
    this.btnNext = btnNext;
    this.cvBrand = cvBrand;
    this.cvModel = cvModel;
    this.etDeviceId = etDeviceId;
    this.etDevicePlate = etDevicePlate;
    this.etPassword = etPassword;
    this.headerTitle = headerTitle;
    this.imgKujimaDevice1 = imgKujimaDevice1;
    this.imgKujimaDevice2 = imgKujimaDevice2;
    this.ivDeviceBrandArrow = ivDeviceBrandArrow;
    this.ivDeviceModelArrow = ivDeviceModelArrow;
    this.ivScanning = ivScanning;
    this.llConnectWifi = llConnectWifi;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.rvWifi = rvWifi;
    this.svWifiList = svWifiList;
    this.toWifisetting = toWifisetting;
    this.tvCurrentMac = tvCurrentMac;
    this.tvCurrentSsid = tvCurrentSsid;
    this.tvDeviceBrand = tvDeviceBrand;
    this.tvDeviceModel = tvDeviceModel;
  }

  public static ActivityAddDeviceInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddDeviceInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAddDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_add_device_info, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityAddDeviceInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the root view is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityAddDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_add_device_info, null, false, component);
  }

  public static ActivityAddDeviceInfoBinding bind(View view) {
    // Wraps an existing activity_add_device_info view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceInfoBinding bind(View view, Object component) {
    return (ActivityAddDeviceInfoBinding)bind(component, view, R.layout.activity_add_device_info);
  }
}

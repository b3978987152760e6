/*
 * Gives typed access to the R.layout.activity_edit_device layout. It exposes nine final public
 * members: eight views of Button, CardView, EditText and ImageView types, plus headerTitle, which
 * is itself a LayoutIncludeHeadBinding for an included layout and not a View. The subclass
 * supplies all of them in the constructor. The static inflate and bind overloads pass the layout
 * id to ViewDataBinding and fall back to DataBindingUtil's default component when none is given.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public abstract class ActivityEditDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CardView cvBrand;

  @NonNull
  public final CardView cvModel;

  @NonNull
  public final EditText etDevicePlate;

  /**
   * This is a nested binding, so its views are reached through its own fields, not directly from
   * this layout.
   */
  @NonNull
  public final LayoutIncludeHeadBinding headerTitle;

  @NonNull
  public final ImageView ivDeviceBrandArrow;

  @NonNull
  public final ImageView ivDeviceModelArrow;

  @NonNull
  public final EditText tvDeviceBrand;

  @NonNull
  public final EditText tvDeviceModel;

  /**
   * Each argument is stored as given, in this parameter order. The subclass takes them from
   * scattered mapBindings slots, so this order and the slot order differ.
   */
  public ActivityEditDeviceBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, Button btnConfirm, CardView cvBrand, CardView cvModel,
      EditText etDevicePlate, LayoutIncludeHeadBinding headerTitle, ImageView ivDeviceBrandArrow,
      ImageView ivDeviceModelArrow, EditText tvDeviceBrand, EditText tvDeviceModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cvBrand = cvBrand;
    this.cvModel = cvModel;
    this.etDevicePlate = etDevicePlate;
    this.headerTitle = headerTitle;
    this.ivDeviceBrandArrow = ivDeviceBrandArrow;
    this.ivDeviceModelArrow = ivDeviceModelArrow;
    this.tvDeviceBrand = tvDeviceBrand;
    this.tvDeviceModel = tvDeviceModel;
  }

  @NonNull
  public static ActivityEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, which is null if DataBindingUtil.setDefaultComponent was
    // never called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params for the
    // inflated view.
    return ViewDataBinding.<ActivityEditDeviceBinding>inflateInternal(inflater, R.layout.activity_edit_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityEditDeviceBinding>inflateInternal(inflater, R.layout.activity_edit_device, null, false, component);
  }

  public static ActivityEditDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_edit_device, because bind looks it up by that layout id
    // before the cast.
    return (ActivityEditDeviceBinding)bind(component, view, R.layout.activity_edit_device);
  }
}

/*
 * Binds a layout made of a root LinearLayout, an included header and seventeen views found by id.
 * Unlike the other bindings here, it observes no local fields. The header is kept privately as
 * mboundView0 instead of being passed to the superclass, and onFieldChange never dirties this
 * binding. Its dirty state is the single bit 0x1, set by invalidateAll and cleared by
 * executeBindings, which then runs the header's own pending bindings.
 */
package com.garsavex.navishare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garsavex.navishare.R;
import com.ui.uicenter.databinding.LayoutIncludeHeadBinding;

/**
 * Generated implementation of {@link ActivityDeviceGpsManageBinding}.
 */
public class ActivityDeviceGpsManageBindingImpl extends ActivityDeviceGpsManageBinding {

  /**
   * Layouts included into this layout, with the binding indexes they occupy.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nineteen slots: root at 0, the header include at 1, and the id'd views at 2 through 18 as
    // put below.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, new String[] {"layout_include_head"}, new int[] {1}, new int[] {com.ui.uicenter.R.layout.layout_include_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_version, 2);
    sViewsWithIds.put(R.id.tv_device_name, 3);
    sViewsWithIds.put(R.id.iv_edit_name, 4);
    sViewsWithIds.put(R.id.ll_sign, 5);
    sViewsWithIds.put(R.id.tv_single, 6);
    sViewsWithIds.put(R.id.lin_battery, 7);
    sViewsWithIds.put(R.id.pb_battery, 8);
    sViewsWithIds.put(R.id.tv_battery, 9);
    sViewsWithIds.put(R.id.ll_info, 10);
    sViewsWithIds.put(R.id.tv_device_type, 11);
    sViewsWithIds.put(R.id.tv_device_version, 12);
    sViewsWithIds.put(R.id.tv_imei, 13);
    sViewsWithIds.put(R.id.iv_copy_imei, 14);
    sViewsWithIds.put(R.id.tv_iccid, 15);
    sViewsWithIds.put(R.id.tv_sim, 16);
    sViewsWithIds.put(R.id.iv_copy_iccid, 17);
    sViewsWithIds.put(R.id.btn_button, 18);
  }

  // views
  @NonNull
  private final LinearLayout mboundView01;
  @NonNull
  private final LayoutIncludeHeadBinding mboundView0;

  public ActivityDeviceGpsManageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityDeviceGpsManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so no observable source is tracked. The views are passed in the
    // superclass's parameter order, not slot order, so slot 18 comes first and slot 6 last.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[6]
        );
    // The header is stored here because the superclass constructor does not receive it. It must be
    // assigned before setContainedBinding, and before invalidateAll, which calls into it.
    this.mboundView0 = (com.ui.uicenter.databinding.LayoutIncludeHeadBinding) bindings[1];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one dirty bit exists, so 0x1 serves as the rebind-everything flag.
        mDirtyFlags = 0x1L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Header changes count as pending even when this binding itself is clean.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the header's own observers follow the same lifecycle.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every id, so no field change ever schedules a rebind of this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Flags are cleared before delegating, so changes raised mid-execution are kept as new bits.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Finds the device information views of the activity_gps_updata layout and stores them in the
 * abstract binding's fields. It keeps the included header binding private and forwards its
 * lifecycle and refresh calls to it. mapBindings fills a ten-slot array using the static tables,
 * and the private constructor unpacks it by index and then requests the first rebind. No fields
 * are observed and no variables exist, so the dirty mask holds only a full-refresh flag, and
 * executeBindings clears it and runs the header's pending bindings.
 */
package com.garsavex.navishare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsavex.navishare.R;

public class ActivityGpsUpdataBindingImpl extends ActivityGpsUpdataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root LinearLayout, 1 is the header include, and 2 to 9 are the eight
        // id views. The header layout is declared as included from slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_include_head"},
            new int[] {1},
            new int[] {com.ui.uicenter.R.layout.layout_include_head});
        // For example, tv_device_model maps to slot 2 and becomes tvDeviceModel, while
        // btn_device_setting at slot 8 is passed first as btnDeviceSetting.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_model, 2);
        sViewsWithIds.put(R.id.tv_soft_version, 3);
        sViewsWithIds.put(R.id.tv_radar_version, 4);
        sViewsWithIds.put(R.id.tv_voice_version, 5);
        sViewsWithIds.put(R.id.tv_fix_point, 6);
        sViewsWithIds.put(R.id.btn_get_device_data, 7);
        sViewsWithIds.put(R.id.btn_device_setting, 8);
        sViewsWithIds.put(R.id.btn_update_data, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ui.uicenter.databinding.LayoutIncludeHeadBinding mboundView01;

    public ActivityGpsUpdataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGpsUpdataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order follows the base constructor, not slot order, so the indexes jump:
        // 8, 7, 9, 2, 6, 4, 3, 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings matched on the root.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ui.uicenter.databinding.LayoutIncludeHeadBinding) bindings[1];
        // Registers this binding as the header's container so the header's rebind requests go
        // through it.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Comes after every field is set, because invalidateAll uses mboundView01 and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) marks a full refresh, and the header is invalidated as well.
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if either this mask or the header has work pending.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing the mask before running the header means a change made during this call
        // schedules another pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

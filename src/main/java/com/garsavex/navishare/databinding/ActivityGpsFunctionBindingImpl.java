/*
 * Finds the views of the GPS function layout and passes them to the abstract binding's fields. It
 * also keeps the included header binding privately and keeps it in step. mapBindings fills a
 * seventeen-slot array using the static include and id tables, and the constructor unpacks that
 * array by index. Nothing is observed and no variables exist, so the dirty mask only records a
 * pending full refresh, and executeBindings just clears it and runs the header's bindings.
 * Invalidation, pending checks and the lifecycle owner are each forwarded to the header so its
 * state matches this binding's.
 */
package com.garsavex.navishare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsavex.navishare.R;

public class ActivityGpsFunctionBindingImpl extends ActivityGpsFunctionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root, 1 is the header include, and 2 to 16 are the fifteen
        // views with ids. That is 15 named fields plus the root and the header.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_include_head"},
            new int[] {1},
            new int[] {com.ui.uicenter.R.layout.layout_include_head});
        // For example, tv_lat is stored at slot 5, which the constructor passes as tvLat, and
        // tv_drive_time at 16 becomes tvDriveTime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_location, 2);
        sViewsWithIds.put(R.id.tv_realtime_location, 3);
        sViewsWithIds.put(R.id.ll_gps_data, 4);
        sViewsWithIds.put(R.id.tv_lat, 5);
        sViewsWithIds.put(R.id.tv_lng, 6);
        sViewsWithIds.put(R.id.ll_altitude, 7);
        sViewsWithIds.put(R.id.tv_altitude, 8);
        sViewsWithIds.put(R.id.ll_bind_gps, 9);
        sViewsWithIds.put(R.id.tv_bind_gps, 10);
        sViewsWithIds.put(R.id.ll_geofence, 11);
        sViewsWithIds.put(R.id.tv_geofence, 12);
        sViewsWithIds.put(R.id.ll_trips, 13);
        sViewsWithIds.put(R.id.tv_trips_start, 14);
        sViewsWithIds.put(R.id.tv_drive_distance, 15);
        sViewsWithIds.put(R.id.tv_drive_time, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ui.uicenter.databinding.LayoutIncludeHeadBinding mboundView01;

    public ActivityGpsFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityGpsFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The header is held in mboundView01 instead of a base
        // field, so its changes are never reported through onFieldChange.
        super(bindingComponent, root, 0
            , (com.garsavex.navishare.widget.CustomLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.garsavex.navishare.widget.CustomLinearLayout) bindings[11]
            , (com.garsavex.navishare.widget.CustomLinearLayout) bindings[4]
            , (com.garsavex.navishare.widget.CustomLinearLayout) bindings[2]
            , (com.garsavex.navishare.widget.CustomLinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ui.uicenter.databinding.LayoutIncludeHeadBinding) bindings[1];
        // Makes this binding the header's container so the header's rebind requests go through it.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Called after mboundView01 is assigned, since invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no observed fields, bit 0 (0x1) is the full-refresh flag.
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
        // Pending work in the header also counts, even when this binding's mask is zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, and any id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so it observes on the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing can mark this binding dirty this way.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the header has work to do. Clearing the mask first lets a change made during this
        // call schedule another pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

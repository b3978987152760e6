/*
 * Fills the home screen binding from an inflated tree with a root LinearLayout and forty-seven
 * views marked by id; the layout has no bound expressions. The static table gives each id a slot,
 * and mapBindings fills a 48-slot array from the tree. The private constructor casts each slot
 * into the parent's positional parameters, then tags the root and raises the dirty flag. After
 * that, the flag is guarded by locking this object: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package com.garsavex.navishare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityKjmHomeBindingImpl extends ActivityKjmHomeBinding  {

    /**
     * Null because the layout has no include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered 1 to 47 and slot 0 stays for the root. A new view with an id needs an
        // entry here, a larger count in the public constructor and a cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garsavex.navishare.R.id.toolbar, 1);
        sViewsWithIds.put(com.garsavex.navishare.R.id.ll_title, 2);
        sViewsWithIds.put(com.garsavex.navishare.R.id.iv_title_arrow, 3);
        sViewsWithIds.put(com.garsavex.navishare.R.id.tv_brand, 4);
        sViewsWithIds.put(com.garsavex.navishare.R.id.tv_model, 5);
        sViewsWithIds.put(com.garsavex.navishare.R.id.iv_notice, 6);
        sViewsWithIds.put(com.garsavex.navishare.R.id.iv_user_info, 7);
        sViewsWithIds.put(com.garsavex.navishare.R.id.ll_connection_status, 8);
        sViewsWithIds.put(com.garsavex.navishare.R.id.iv_connection_status, 9);
        sViewsWithIds.put(com.garsavex.navishare.R.id.tv_connect_status, 10);
        sViewsWithIds.put(com.garsavex.navishare.R.id.ll_gps_info, 11);
        sViewsWithIds.put(com.garsavex.navishare.R.id.ll_navigation, 12);
        sViewsWithIds.put(com.garsavex.navishare.R.id.ll_location, 13);
        sViewsWithIds.put(com.garsavex.navishare.R.id.iv_gps_sign, 14);
        sViewsWithIds.put(com.garsavex.navishare.R.id.iv_gps_battery, 15);
        sViewsWithIds.put(com.garsavex.navishare.R.id.tv_realtime_location, 16);
        sViewsWithIds.put(com.garsavex.navishare.R.id.ll_gps_data, 17);
        sViewsWithIds.put(com.garsavex.navishare.R.id.tv_lat, 18);
        sViewsWithIds.put(com.garsavex.navishare.R.id.tv_lng, 19);
        sViewsWithIds.put(com.garsavex.navishare.R.id.ll_altitude, 20);
        sViewsWithIds.put(com.garsavex.navishare.R.id.tv_altitude, 21);
        sViewsWithIds.put(com.garsavex.navishare.R.id.ll_bind_gps, 22);
        sViewsWithIds.put(com.garsavex.navishare.R.id.tv_bind_gps, 23);
        sViewsWithIds.put(com.garsavex.navishare.R.id.tv_open_parking, 24);
        sViewsWithIds.put(com.garsavex.navishare.R.id.ll_trips, 25);
        sViewsWithIds.put(com.garsavex.navishare.R.id.tv_trips_start, 26);
        sViewsWithIds.put(com.garsavex.navishare.R.id.tv_drive_distance, 27);
        sViewsWithIds.put(com.garsavex.navishare.R.id.tv_drive_time, 28);
        sViewsWithIds.put(com.garsavex.navishare.R.id.ll_download, 29);
        sViewsWithIds.put(com.garsavex.navishare.R.id.ll_wifi_recorder, 30);
        sViewsWithIds.put(com.garsavex.navishare.R.id.tv_support_wifi_recorder, 31);
        sViewsWithIds.put(com.garsavex.navishare.R.id.ll_sim_card, 32);
        sViewsWithIds.put(com.garsavex.navishare.R.id.ll_remote_monitor, 33);
        sViewsWithIds.put(com.garsavex.navishare.R.id.tv_remote_monitor, 34);
        sViewsWithIds.put(com.garsavex.navishare.R.id.tv_support_remote_video, 35);
        sViewsWithIds.put(com.garsavex.navishare.R.id.ll_geofence, 36);
        sViewsWithIds.put(com.garsavex.navishare.R.id.tv_geofence, 37);
        sViewsWithIds.put(com.garsavex.navishare.R.id.tv_support_geofence, 38);
        sViewsWithIds.put(com.garsavex.navishare.R.id.ll_parking_tilt, 39);
        sViewsWithIds.put(com.garsavex.navishare.R.id.tv_parking_tilt, 40);
        sViewsWithIds.put(com.garsavex.navishare.R.id.tv_support_parking_tilt, 41);
        sViewsWithIds.put(com.garsavex.navishare.R.id.ll_ota, 42);
        sViewsWithIds.put(com.garsavex.navishare.R.id.ll_gps_ota, 43);
        sViewsWithIds.put(com.garsavex.navishare.R.id.tv_support_gps_ota, 44);
        sViewsWithIds.put(com.garsavex.navishare.R.id.ll_device_ota, 45);
        sViewsWithIds.put(com.garsavex.navishare.R.id.tv_version_new, 46);
        sViewsWithIds.put(com.garsavex.navishare.R.id.tv_support_device_ota, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityKjmHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the root slot plus the 47 table entries, and mapBindings returns an array of that
        // length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityKjmHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameters, not slot order. For example,
        // ivConnectionStatus comes first and takes bindings[9] because iv_connection_status was
        // given slot 9, and ivGpsBattery comes next with bindings[15]. A cast that does not match
        // the real widget class fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.garsavex.navishare.widget.CustomLinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (com.garsavex.navishare.widget.CustomLinearLayout) bindings[45]
            , (com.garsavex.navishare.widget.CustomLinearLayout) bindings[29]
            , (com.garsavex.navishare.widget.CustomLinearLayout) bindings[36]
            , (com.garsavex.navishare.widget.CustomLinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (com.garsavex.navishare.widget.CustomLinearLayout) bindings[43]
            , (com.garsavex.navishare.widget.CustomLinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.garsavex.navishare.widget.CustomLinearLayout) bindings[42]
            , (com.garsavex.navishare.widget.CustomLinearLayout) bindings[39]
            , (com.garsavex.navishare.widget.CustomLinearLayout) bindings[33]
            , (com.garsavex.navishare.widget.CustomLinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[2]
            , (com.garsavex.navishare.widget.CustomLinearLayout) bindings[25]
            , (com.garsavex.navishare.widget.CustomLinearLayout) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[46]
            );
        // Slot 0 is the root, which has no entry in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that mapBindings used to find the root; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind even though there are no expressions, so hasPendingBindings
        // returns true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag rather than ORing in a bit, since a single flag leaves
                // nothing else to keep.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so a check
            // from another thread sees their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind here; the views keep whatever callers set on
            // them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

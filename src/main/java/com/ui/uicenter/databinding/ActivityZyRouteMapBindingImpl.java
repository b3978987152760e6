/*
 * Connects the route map layout to the fields of ActivityZyRouteMapBinding. A static table places
 * 37 view ids in slots 1 to 37, and slot 0 holds the root ConstraintLayout. The private
 * constructor casts each slot of the 38-entry array from mapBindings and passes the views up in
 * the field order the superclass expects. With no variables and no observed fields, mDirtyFlags is
 * the only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it.
 */
package com.ui.uicenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public class ActivityZyRouteMapBindingImpl extends ActivityZyRouteMapBinding  {

    /**
     * Null, so the layout has no included sub-layout bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's index in the bindings array, for example route_line_two_time
        // goes to bindings[15]. The numbers must stay unique and below the count given to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.ll_address, 2);
        sViewsWithIds.put(R.id.toolbar_back, 3);
        sViewsWithIds.put(R.id.tv_start_location, 4);
        sViewsWithIds.put(R.id.tv_dest_location, 5);
        sViewsWithIds.put(R.id.ll_navi_type, 6);
        sViewsWithIds.put(R.id.main_content, 7);
        sViewsWithIds.put(R.id.calculate_route_strategy_tab, 8);
        sViewsWithIds.put(R.id.route_line_one, 9);
        sViewsWithIds.put(R.id.route_line_one_strategy, 10);
        sViewsWithIds.put(R.id.route_line_one_time, 11);
        sViewsWithIds.put(R.id.route_line_one_distance, 12);
        sViewsWithIds.put(R.id.route_line_two, 13);
        sViewsWithIds.put(R.id.route_line_two_strategy, 14);
        sViewsWithIds.put(R.id.route_line_two_time, 15);
        sViewsWithIds.put(R.id.route_line_two_distance, 16);
        sViewsWithIds.put(R.id.route_line_three, 17);
        sViewsWithIds.put(R.id.route_line_three_strategy, 18);
        sViewsWithIds.put(R.id.route_line_three_time, 19);
        sViewsWithIds.put(R.id.route_line_three_distance, 20);
        sViewsWithIds.put(R.id.tv_rraffic_light_number, 21);
        sViewsWithIds.put(R.id.btn_start_virtual_navi, 22);
        sViewsWithIds.put(R.id.btn_start_navi, 23);
        sViewsWithIds.put(R.id.ll_navi_down, 24);
        sViewsWithIds.put(R.id.btn_start_simulate_navi, 25);
        sViewsWithIds.put(R.id.btn_start_navi_down, 26);
        sViewsWithIds.put(R.id.ll_projection, 27);
        sViewsWithIds.put(R.id.tv_projection_status, 28);
        sViewsWithIds.put(R.id.tv_start_location_projection, 29);
        sViewsWithIds.put(R.id.tv_dest_location_projection, 30);
        sViewsWithIds.put(R.id.btn_exit_navi, 31);
        sViewsWithIds.put(R.id.btn_scanning_projection, 32);
        sViewsWithIds.put(R.id.cl_android_auto, 33);
        sViewsWithIds.put(R.id.iv_project_status, 34);
        sViewsWithIds.put(R.id.tv_auto_status, 35);
        sViewsWithIds.put(R.id.ll_exit, 36);
        sViewsWithIds.put(R.id.btn_exit_navi_auto, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityZyRouteMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 38 covers the root in slot 0 plus the 37 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityZyRouteMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so btnExitNavi comes first from
        // bindings[31] and btnExitNaviAuto from bindings[37]. Each cast has to match the view type
        // in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (com.ui.uicenter.wedgit.MyScrollView) bindings[7]
            , (com.google.android.gms.maps.MapView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            );
        // Slot 0 is always the layout root found by mapBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag that mapBindings relied on, leaving the tag free once mapping is
        // done.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so later lookups through DataBindingUtil return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; this overwrites the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use for their writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and answers true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (a count of 0 went to the superclass), so there is
        // nothing to match and no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to views, so the pass only marks the binding
            // clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects a layout whose root is a ConstraintLayout to typed view references. A static table
 * gives 37 view ids the slots 1 to 37. mapBindings walks the root view and fills a 38-slot array,
 * and the private constructor casts each slot and passes it up to the superclass. No variables or
 * observed fields are handled here, so a binding pass only resets mDirtyFlags. invalidateAll,
 * hasPendingBindings and executeBindings all read or write that one flag under the instance lock.
 */
package com.ui.uicenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public class ActivityZyMapHomeBindingImpl extends ActivityZyMapHomeBinding  {

    /**
     * Null because there are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the index of the array slot that will hold that view, so mapView ends up
        // in bindings[1] and btn_enter_projection in bindings[37]. Slot 0 is kept for the root,
        // which is why numbering starts at 1. A new view needs a fresh, unique slot, and the count
        // passed to mapBindings must grow with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.ll_head, 2);
        sViewsWithIds.put(R.id.toolbar_back, 3);
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.tv_search_location, 5);
        sViewsWithIds.put(R.id.map_set, 6);
        sViewsWithIds.put(R.id.cv_user_info, 7);
        sViewsWithIds.put(R.id.iv_user_info, 8);
        sViewsWithIds.put(R.id.iv_user_report, 9);
        sViewsWithIds.put(R.id.cv_recorder_ctrl, 10);
        sViewsWithIds.put(R.id.iv_recorder_album, 11);
        sViewsWithIds.put(R.id.iv_recorder, 12);
        sViewsWithIds.put(R.id.ll_location_ctrl, 13);
        sViewsWithIds.put(R.id.iv_project_status, 14);
        sViewsWithIds.put(R.id.iv_request_location, 15);
        sViewsWithIds.put(R.id.iv_to_route, 16);
        sViewsWithIds.put(R.id.ll_destination, 17);
        sViewsWithIds.put(R.id.tv_location, 18);
        sViewsWithIds.put(R.id.tv_distance, 19);
        sViewsWithIds.put(R.id.tv_location_desc, 20);
        sViewsWithIds.put(R.id.cv_current_device, 21);
        sViewsWithIds.put(R.id.tv_current_device, 22);
        sViewsWithIds.put(R.id.tv_arrow, 23);
        sViewsWithIds.put(R.id.tv_record_list, 24);
        sViewsWithIds.put(R.id.cv_address, 25);
        sViewsWithIds.put(R.id.tv_address_title, 26);
        sViewsWithIds.put(R.id.iv_exit, 27);
        sViewsWithIds.put(R.id.tv_address_detail, 28);
        sViewsWithIds.put(R.id.tv_route, 29);
        sViewsWithIds.put(R.id.ll_connection_status, 30);
        sViewsWithIds.put(R.id.tv_current_device_name, 31);
        sViewsWithIds.put(R.id.tv_current_ssid, 32);
        sViewsWithIds.put(R.id.tv_connect_status, 33);
        sViewsWithIds.put(R.id.tv_share_status, 34);
        sViewsWithIds.put(R.id.scan_progress, 35);
        sViewsWithIds.put(R.id.tv_device_ip, 36);
        sViewsWithIds.put(R.id.btn_enter_projection, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityZyMapHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 38 is one root slot plus the 37 views in sViewsWithIds; a slot number at or
        // above it would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityZyMapHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the 0 as its observable field count. The view arguments follow
        // the order of its constructor parameters, not slot order, so the first argument is
        // bindings[37] and the next is bindings[25]. A slot whose view is not the cast type throws
        // ClassCastException right here, when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.gms.maps.MapView) bindings[1]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            );
        // Slot 0 always holds the root that mapBindings found.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, so the view's tag is left
        // free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil.getBinding or bind on
        // the same view returns this object instead of building a new one.
        setRootTag(root);
        // Leaves a new binding with a pending pass, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this class uses, and replaces whatever value
                // was there before.
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to run executeBindings later, on the next frame, rather than running
        // it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the writers in invalidateAll and executeBindings, so it reads a
        // consistent flag value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the call reports success for any id and any value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observable fields, so no local field id has a case here.
        // Returning false means no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into the views, so a pass only clears the flag. hasPendingBindings
            // then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds an ItemDeviceGeofenceBinding from an inflated geofence row and keeps a flag saying
 * whether a binding pass is due. mapBindings fills a seven-slot array from the id table below,
 * leaving the root LinearLayout in slot 0; the private constructor passes slots 1 to 6 to the
 * parent in its parameter order. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it, each under the lock on this.
 */
package com.ui.uicenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public class ItemDeviceGeofenceBindingImpl extends ItemDeviceGeofenceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // layout view ids mapped to their slots in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_edit, 2);
        sViewsWithIds.put(R.id.tv_radius, 3);
        sViewsWithIds.put(R.id.tv_address_detail, 4);
        sViewsWithIds.put(R.id.tv_edit_geofence, 5);
        // Six ids occupy slots 1 to 6, and with root slot 0 that gives the size 7 used below.
        sViewsWithIds.put(R.id.tv_delete_geofence, 6);
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemDeviceGeofenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDeviceGeofenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to the parent's parameters: iv_edit, slot 2, is first, and tv_name, slot 1, is
        // fifth; the five TextView casts cannot catch an index mix-up, so slot and table must be
        // changed together.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag, after which setRootTag stores this binding on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the binding pending and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is held; the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is the whole pass, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set (-1) until invalidateAll writes 1 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Turns an inflated item_device_dvr row into an ItemDeviceDvrBinding and tracks whether a binding
 * pass is pending. mapBindings walks the root into a nine-slot array by the id table below, slot 0
 * holding the root LinearLayout; the private constructor reorders slots 1 to 8 into the parent's
 * parameter order. A dirty-flag word is the only shared state: invalidateAll sets it and schedules
 * a rebind, executeBindings clears it, hasPendingBindings checks it.
 */
package com.ui.uicenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public class ItemDeviceDvrBindingImpl extends ItemDeviceDvrBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // layout view ids mapped to their slots in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight ids take slots 1 to 8 and the root takes slot 0, which is why the constructor asks
        // mapBindings for 9 slots.
        sViewsWithIds.put(R.id.img_choosed, 1);
        sViewsWithIds.put(R.id.img_cam_state, 2);
        sViewsWithIds.put(R.id.tv_device_name, 3);
        sViewsWithIds.put(R.id.tv_device_fwver, 4);
        sViewsWithIds.put(R.id.tv_device_update_time, 5);
        sViewsWithIds.put(R.id.img_cam_enable, 6);
        sViewsWithIds.put(R.id.img_device_edit, 7);
        sViewsWithIds.put(R.id.img_cam_delete, 8);
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemDeviceDvrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDeviceDvrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent: bindings[8] (img_cam_delete) comes first
        // because imgCamDelete is the first parameter, and bindings[1] (img_choosed) is fourth;
        // all five images are ImageView casts, so a wrong index would bind the wrong view without
        // any error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit set means a pass is due; its value beyond nonzero is not read by these
                // methods.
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
        // Keeps no variables, so every id returns true with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields passed up, there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialised to -1 (all bits set); constructor then writes 1, and executeBindings writes 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

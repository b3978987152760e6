/*
 * Finds each view of the geofence editing layout, hands them to the abstract binding's fields, and
 * tracks pending rebinds in a bit mask of dirty flags. The static tables tell mapBindings which
 * array slot each view id and the included header fill. The constructor then registers the header
 * as a contained, observed child. Invalidation, pending checks, lifecycle owner changes and
 * rebinds are all passed on to the header binding so the two stay in step. No variables are bound
 * here, so executeBindings only clears the mask and runs the header's bindings.
 */
package com.garsavex.navishare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsavex.navishare.R;

public class ActivityGeofenceEditBindingImpl extends ActivityGeofenceEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 is the root LinearLayout, 1 is the included header, and 2 to 9
        // are the views listed below. The setIncludes call records that the view in slot 0
        // contains the header layout, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_include_head"},
            new int[] {1},
            new int[] {com.ui.uicenter.R.layout.layout_include_head});
        // Maps a view id to its slot in the bindings array. For example, edit_name maps to slot 9,
        // and the constructor passes bindings[9] as editName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 2);
        sViewsWithIds.put(R.id.iv_sub, 3);
        sViewsWithIds.put(R.id.tv_min, 4);
        sViewsWithIds.put(R.id.sb_radius, 5);
        sViewsWithIds.put(R.id.tv_max, 6);
        sViewsWithIds.put(R.id.iv_add, 7);
        sViewsWithIds.put(R.id.geofence_name, 8);
        sViewsWithIds.put(R.id.edit_name, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGeofenceEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGeofenceEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, local id 0, for the header binding, and onFieldChange
        // dispatches on that id.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.ui.uicenter.databinding.LayoutIncludeHeadBinding) bindings[1]
            , (com.ui.uicenter.wedgit.MapView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the header's container, so rebind requests from the header are routed
        // through this binding.
        setContainedBinding(layoutHeadLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root, so a later bind on this tree does not
        // read it again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Runs last because it touches layoutHeadLayout and schedules the first rebind, so every
        // field must already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-refresh flag, and plain assignment replaces any bits set
                // earlier.
                mDirtyFlags = 0x2L;
        }
        layoutHeadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock; the header is asked only when they are zero.
        if (layoutHeadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as accepted, because there are no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so any LiveData it observes follows this screen's
        // lifecycle.
        layoutHeadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHead((com.ui.uicenter.databinding.LayoutIncludeHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHead(com.ui.uicenter.databinding.LayoutIncludeHeadBinding layoutHead, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 (0x1), so hasPendingBindings reports true until the next
                    // executeBindings clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The whole mask is cleared before the header runs, so a flag set during that run
            // schedules a fresh pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeadLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHead
        flag 1 (0x2L): null
    flag mapping end*/
}

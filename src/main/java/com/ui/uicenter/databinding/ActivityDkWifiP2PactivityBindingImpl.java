/*
 * Concrete binding for the layout. Its static tables tell mapBindings to fill two slots: the root
 * LinearLayout in slot 0 and an included layout_include_head binding in slot 1. The include is
 * registered as a contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding's single dirty bit and are then forwarded to the
 * include. No variables or observable fields are tracked, so a rebind only clears the flags and
 * runs the include's bindings.
 */
package com.ui.uicenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDkWifiP2PactivityBindingImpl extends ActivityDkWifiP2PactivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 2 matches the slot count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Inside the root (slot 0), the include tagged layout_include_head goes into slot 1 and is
        // built from R.layout.layout_include_head.
        sIncludes.setIncludes(0, 
            new String[] {"layout_include_head"},
            new int[] {1},
            new int[] {com.ui.uicenter.R.layout.layout_include_head});
        // Null because no further views are looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ui.uicenter.databinding.LayoutIncludeHeadBinding mboundView01;

    public ActivityDkWifiP2PactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityDkWifiP2PactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (com.ui.uicenter.databinding.LayoutIncludeHeadBinding) bindings[1];
        // Makes this binding the include's container, so rebind requests from the header go
        // through this parent.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass, which also reaches the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit and means "rebind everything", because there are no
                // variables to track separately.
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
        // The parent is still pending if only the included header has work queued.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings in the same pass as the parent.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for the sender layout. It fills five slots through mapBindings: slot 0 is the
 * root LinearLayout, slot 1 is the included header binding, and slots 2 to 4 are the views found
 * by id that the base class exposes. The header is held privately as a contained binding, and each
 * lifecycle, invalidation and execute call is forwarded to it. No variables or observed fields
 * exist, so binding passes only clear the single dirty bit and run the header.
 */
package com.ui.uicenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDkWifiP2SenderActivityBindingImpl extends ActivityDkWifiP2SenderActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total, the same count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include inside the root lands in slot 1 and uses R.layout.layout_include_head.
        sIncludes.setIncludes(0, 
            new String[] {"layout_include_head"},
            new int[] {1},
            new int[] {com.ui.uicenter.R.layout.layout_include_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with R.id.listview goes into slot 4, and bindings[4] is cast to
        // RecyclerView and stored in the listview field.
        sViewsWithIds.put(com.ui.uicenter.R.id.btnDisconnect, 2);
        sViewsWithIds.put(com.ui.uicenter.R.id.btnStartNavi, 3);
        sViewsWithIds.put(com.ui.uicenter.R.id.listview, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ui.uicenter.databinding.LayoutIncludeHeadBinding mboundView01;

    public ActivityDkWifiP2SenderActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDkWifiP2SenderActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots 2, 3 and 4 become btnDisconnect, btnStartNavi and listview,
        // in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView01 = (com.ui.uicenter.databinding.LayoutIncludeHeadBinding) bindings[1];
        // Registers this binding as the header's container, so the header's rebinds are routed
        // through it.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first invalidation marks both this binding and the header dirty and schedules their
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the parent also resets the header, so both rebind in the next pass.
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
        // Pending work in the header counts as pending for the whole screen.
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
        // Passes the same owner to the header, so both defer rebinds by the same lifecycle.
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
        // Executes the header's bindings immediately after the parent clears its own flags.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

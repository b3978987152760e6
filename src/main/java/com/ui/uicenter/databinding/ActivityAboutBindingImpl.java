/*
 * Concrete binding for activity_about. mapBindings finds the views once and puts them into a
 * nine-slot array, and the constructor casts the slots into the parent's fields, keeping the
 * included layout_include_head binding as a child. No expressions are bound here, so the dirty
 * flag only tracks whether a pass is due, and each pass just runs the child binding.
 */
package com.ui.uicenter.databinding;

import android.view.View;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root, 1 the view holding the include, 2 the included binding, 3 to 8 the
        // views mapped by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_include_head"},
            new int[] {2},
            new int[] {com.ui.uicenter.R.layout.layout_include_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot, e.g. iv_user_head to 3, which the constructor casts to
        // ImageView for ivUserHead.
        sViewsWithIds.put(com.ui.uicenter.R.id.iv_user_head, 3);
        sViewsWithIds.put(com.ui.uicenter.R.id.tv_nick_name, 4);
        sViewsWithIds.put(com.ui.uicenter.R.id.ll_version_info, 5);
        sViewsWithIds.put(com.ui.uicenter.R.id.ll_user_agreement, 6);
        sViewsWithIds.put(com.ui.uicenter.R.id.ll_privacy_policy, 7);
        sViewsWithIds.put(com.ui.uicenter.R.id.toolbar_back, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.ui.uicenter.databinding.LayoutIncludeHeadBinding mboundView1;

    public ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Tags used to locate views while mapping are cleared once the views are held.
        this.llUserInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ui.uicenter.databinding.LayoutIncludeHeadBinding) bindings[2];
        // Links the include to this binding as its container.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a pass is due.
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so both rebind in the same pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the include observes the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, as passed to super, no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

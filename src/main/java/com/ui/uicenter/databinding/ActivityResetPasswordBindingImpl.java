/*
 * Connects a nine-slot layout to its views: mapBindings walks the inflated tree once, and the
 * results fill the parent binding's seven view fields, the root LinearLayout and an included head
 * binding. One dirty flag, read and written under this object's lock, marks a pending rebind.
 * invalidateAll sets the flag and executeBindings clears it. Both of these, like
 * hasPendingBindings and setLifecycleOwner, also pass through to the head binding, so the parent
 * and the child stay in step.
 */
package com.ui.uicenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the included head, and 2 to 8 are the id views below.
        // This count must match the one given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_include_head"},
            new int[] {1},
            new int[] {com.ui.uicenter.R.layout.layout_include_head});
        // Each id names the slot its view lands in; for example, et_phone goes to slot 3, which
        // the constructor casts to EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ui.uicenter.R.id.icon_restpwd, 2);
        sViewsWithIds.put(com.ui.uicenter.R.id.et_phone, 3);
        sViewsWithIds.put(com.ui.uicenter.R.id.et_pwd, 4);
        sViewsWithIds.put(com.ui.uicenter.R.id.et_code, 5);
        sViewsWithIds.put(com.ui.uicenter.R.id.btn_code, 6);
        sViewsWithIds.put(com.ui.uicenter.R.id.btn_register, 7);
        sViewsWithIds.put(com.ui.uicenter.R.id.tv_login, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.ui.uicenter.databinding.LayoutIncludeHeadBinding layoutIncludeHead;

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in parameter order, not slot order, so each index must match
        // the slot given to that id above; otherwise the wrong view is passed or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.layoutIncludeHead = (com.ui.uicenter.databinding.LayoutIncludeHeadBinding) bindings[1];
        // Makes the head a contained binding, so its rebind requests go through this one.
        setContainedBinding(this.layoutIncludeHead);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so that a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        layoutIncludeHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutIncludeHead.hasPendingBindings()) {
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
        layoutIncludeHead.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(layoutIncludeHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

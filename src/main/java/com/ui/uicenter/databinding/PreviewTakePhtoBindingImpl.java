/*
 * Builds PreviewTakePhtoBinding from an inflated preview_take_phto tree. mapBindings fills one
 * slot with the root LinearLayout, which goes to the parent as liTakePhoto. The constructor then
 * clears the root's plain tag, records this binding on it and marks it dirty. Rebinding only
 * toggles that dirty flag because there are no variables or observed fields.
 */
package com.ui.uicenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PreviewTakePhtoBindingImpl extends PreviewTakePhtoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table and a count of 1, only slot 0, the root, is filled.
        sViewsWithIds = null;
    }
    /**
     * -1 before construction ends; invalidateAll then sets 1 and executeBindings 0.
     */
    private long mDirtyFlags = -1L;

    public PreviewTakePhtoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PreviewTakePhtoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // liTakePhoto is the root here, so this clears the root's plain tag before setRootTag
        // stores the binding on it.
        this.liTakePhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the same lock as the reset in executeBindings.
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change is reported as not handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 ends the pending state until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

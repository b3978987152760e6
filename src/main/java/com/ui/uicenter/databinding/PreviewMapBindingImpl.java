/*
 * Builds PreviewMapBinding from an inflated preview_map tree. mapBindings fills a single slot with
 * the root LinearLayout, which this class keeps privately because the parent has no view fields.
 * The constructor then records the binding on the root and marks it dirty. Later rebind passes
 * only clear that mark.
 */
package com.ui.uicenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PreviewMapBindingImpl extends PreviewMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table, so with a count of 1 mapBindings fills only slot 0 with the root.
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout, held only to clear its tag in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, which hasPendingBindings treats as pending like any nonzero value.
     */
    private long mDirtyFlags = -1L;

    public PreviewMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PreviewMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields and no views to the parent.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root under a keyed tag so a later lookup by view returns
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so it cannot interleave with the reset in executeBindings.
                mDirtyFlags = 1L;
        }
        // Schedules a later pass that calls executeBindings if this binding is still pending.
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
        // Reports success for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Fills PopAddDevicweBinding from an inflated pop_add_devicwe tree. mapBindings puts the root
 * FrameLayout in slot 0 and pop_text in slot 1. The private constructor passes slot 1 up as
 * popText and keeps the root itself. It then tags the root with this binding and marks it dirty.
 * Later calls only flip the dirty flag, since there are no variables or observed fields.
 */
package com.ui.uicenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public class PopAddDevicweBindingImpl extends PopAddDevicweBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // pop_text takes slot 1 because slot 0 is the root; the count of 2 given to mapBindings
        // covers both.
        sViewsWithIds.put(R.id.pop_text, 1);
    }
    /**
     * The root FrameLayout, kept only here because the parent exposes no field for it.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * -1 marks the new binding as pending; invalidateAll sets 1 and executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;

    public PopAddDevicweBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopAddDevicweBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's plain tag; the following setRootTag links the root to this binding for
        // later lookup by view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded so a concurrent executeBindings cannot reset the flag halfway through this
        // update.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock used by the writers, so a value set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while keeping nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The only work is clearing the flag; no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

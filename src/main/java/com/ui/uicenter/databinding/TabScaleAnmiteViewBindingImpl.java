/*
 * Finds the FrameLayout root and three id-marked children of tab_scale_anmite_view. It passes the
 * children to the parent constructor and keeps the root privately. No variables or observed fields
 * exist, so the binding only moves a dirty flag. invalidateAll sets the flag and requests a
 * rebind, hasPendingBindings checks it, and executeBindings clears it.
 */
package com.ui.uicenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ui.uicenter.R;

public class TabScaleAnmiteViewBindingImpl extends TabScaleAnmiteViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts li_switch_parent in slot 1 and the two images in slots 2 and 3. With the root in slot
     * 0, the array needs 4 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.li_switch_parent, 1);
        sViewsWithIds.put(R.id.img_v1, 2);
        sViewsWithIds.put(R.id.img_v2, 3);
    }
    /**
     * The root FrameLayout from slot 0, which has no public field in the parent class.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1, and 0 after executeBindings.
     * Every access is synchronized on this.
     */
    private long mDirtyFlags = -1L;
    public TabScaleAnmiteViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabScaleAnmiteViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order. imgV1 takes bindings[2], imgV2 takes
        // bindings[3] and liSwitchParent takes bindings[1], matching the ids above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on it under the
        // library's key.
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * Always returns true and stores nothing, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions depend on data, so a pass only zeroes the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

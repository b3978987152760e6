/*
 * Locates the card root and the two id-marked children of preview_vertical_change_mode and passes
 * them to the parent constructor. The layout has no variables and no observed fields, so the only
 * state here is a dirty flag. invalidateAll marks a pass as pending and requests a rebind,
 * hasPendingBindings reports the pending pass, and executeBindings only clears the flag.
 */
package com.ui.uicenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ui.uicenter.R;

public class PreviewVerticalChangeModeBindingImpl extends PreviewVerticalChangeModeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so 3 slots cover the root plus 2 ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_mode_state, 1);
        sViewsWithIds.put(R.id.tv_mode_state, 2);
    }

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 1.
     * Every read and write is done under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public PreviewVerticalChangeModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PreviewVerticalChangeModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. bindings[0] is the root card, and slots 1 and 2 follow
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root card's plain tag. setRootTag then records this binding on the root under
        // the library's own key, so later bind calls can find it.
        this.cardModeOpt.setTag(null);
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
     * Stores nothing and returns true for any id, because this layout declares no variables.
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
     * With no expressions to evaluate, a pass only resets the dirty flags to 0, which makes
     * hasPendingBindings return false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

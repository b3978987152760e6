/*
 * Binds the title bar layout. The static id table tells mapBindings which array slot each view
 * goes into. The private constructor hands those slots to the base class as typed fields and keeps
 * the root LinearLayout from slot 0. There are no variables or observed fields, so the dirty flags
 * only record whether a first pass is still owed: the constructor calls invalidateAll, which sets
 * a flag and requests a rebind, and executeBindings clears it.
 */
package com.ui.uicenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public class TitleViewBindingImpl extends TitleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each view id maps to the slot of the bindings array it is stored in, and slot 0 is the
        // root; for example R.id.img_right goes to slot 9 and becomes the second FeedbackImageView
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_view, 1);
        sViewsWithIds.put(R.id.left_text, 2);
        sViewsWithIds.put(R.id.img_left, 3);
        sViewsWithIds.put(R.id.tv_title_view_left, 4);
        sViewsWithIds.put(R.id.li_tab, 5);
        sViewsWithIds.put(R.id.tv_tab_0, 6);
        sViewsWithIds.put(R.id.tv_tab_1, 7);
        sViewsWithIds.put(R.id.tv_title_view, 8);
        sViewsWithIds.put(R.id.img_right, 9);
        sViewsWithIds.put(R.id.right_text, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = -1L;

    public TitleViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TitleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.ui.uicenter.view.FeedbackImageView) bindings[3], (com.ui.uicenter.view.FeedbackImageView) bindings[9], (android.widget.TextView) bindings[2], (LinearLayout) bindings[5], (android.widget.TextView) bindings[10], (androidx.appcompat.widget.Toolbar) bindings[1], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[4]);
        // initialize components
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id without storing anything, because this binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Builds PreviewBigOptBtnBinding from an inflated preview_big_opt_btn tree. Two ids map to slots 1
 * and 2, and the root LinearLayout fills slot 0. The private constructor hands all three slots to
 * the parent, tags the root and marks the binding dirty. executeBindings only clears that mark
 * because nothing is bound to data.
 */
package com.ui.uicenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;
import com.ui.uicenter.view.FeedbackImageView;

public class PreviewBigOptBtnBindingImpl extends PreviewBigOptBtnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_big_mode, 1);
        // Only two ids are mapped, and the root takes slot 0, hence the count of 3 below.
        sViewsWithIds.put(R.id.tv_big_record_state, 2);
    }
    private long mDirtyFlags = -1L;

    public PreviewBigOptBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PreviewBigOptBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as liBigRecordState, so no separate private root field is
        // needed here.
        super(bindingComponent, root, 0
            , (FeedbackImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the plain tag on the root, here reached through liBigRecordState, before
        // setRootTag stores this binding on it.
        this.liBigRecordState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock shared with executeBindings and hasPendingBindings.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending for any nonzero value, including the starting -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and the value and reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is reported as not handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

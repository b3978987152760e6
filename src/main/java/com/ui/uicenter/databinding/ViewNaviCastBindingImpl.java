/*
 * Concrete binding for the navigation casting layout. A static table gives each view with an id a
 * slot, mapBindings fills a six-slot array from the inflated root, and the private constructor
 * passes slots 1 to 5 to the base class while keeping the ConstraintLayout root from slot 0. No
 * variables or observed fields exist, so the dirty flags only track the initial pass that the
 * constructor schedules and executeBindings clears.
 */
package com.ui.uicenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public class ViewNaviCastBindingImpl extends ViewNaviCastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers decide the indexes read in the private constructor; for example
        // ll_control at 2 becomes the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navi_view, 1);
        sViewsWithIds.put(R.id.ll_control, 2);
        sViewsWithIds.put(R.id.tv_exit_navi, 3);
        sViewsWithIds.put(R.id.tv_exit_projection, 4);
        sViewsWithIds.put(R.id.tv_resume_navi, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to exactly one bit.
     */
    private long mDirtyFlags = -1L;

    public ViewNaviCastBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewNaviCastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (com.google.android.libraries.navigation.NavigationView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
        // initialize components
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is written under the lock, but the rebind is requested after the lock is
        // released.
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

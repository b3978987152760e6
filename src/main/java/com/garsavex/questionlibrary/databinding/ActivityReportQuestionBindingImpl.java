/*
 * Binds activity_report_question, whose root contains an included layout_include_center_head with
 * its own binding. mapBindings fills ten slots: 0 for the root, 1 for the included binding, and 2
 * to 9 for the views with ids. The included binding is registered as a child, and invalidation,
 * pending-binding checks, the lifecycle owner and binding execution are each passed on to it, so
 * the header refreshes along with this screen. No variables exist, so this class's own dirty flag
 * only records whether a rebind is pending.
 */
package com.garsavex.questionlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReportQuestionBindingImpl extends ActivityReportQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private final com.garsavex.questionlibrary.databinding.LayoutIncludeCenterHeadBinding mboundView01;

        static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Declares that the view in slot 0 contains one include of layout_include_center_head,
        // whose binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_include_center_head"},
            new int[] {1},
            new int[] {com.garsavex.questionlibrary.R.layout.layout_include_center_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garsavex.questionlibrary.R.id.et_desc, 2);
        sViewsWithIds.put(com.garsavex.questionlibrary.R.id.tv_1, 3);
        sViewsWithIds.put(com.garsavex.questionlibrary.R.id.rg_type, 4);
        sViewsWithIds.put(com.garsavex.questionlibrary.R.id.phone, 5);
        sViewsWithIds.put(com.garsavex.questionlibrary.R.id.email, 6);
        sViewsWithIds.put(com.garsavex.questionlibrary.R.id.img_email, 7);
        sViewsWithIds.put(com.garsavex.questionlibrary.R.id.et_contact, 8);
        sViewsWithIds.put(com.garsavex.questionlibrary.R.id.submit, 9);
    }
    /**
     * Starts with all bits set; invalidateAll sets it to 1, and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityReportQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReportQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings filled slot 1 with the child binding for the included header;
        // setContainedBinding registers it as a child of this binding.
        this.mboundView01 = (com.garsavex.questionlibrary.databinding.LayoutIncludeCenterHeadBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included header is invalidated too, so one rebind refreshes both.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, even when this binding's own flag is
        // clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(mboundView01);
    }
}

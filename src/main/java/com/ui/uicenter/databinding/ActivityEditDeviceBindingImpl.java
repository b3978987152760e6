/*
 * Concrete binding for the edit-device layout. mapBindings fills ten slots: slot 0 is the root
 * LinearLayout, slot 1 is the included header binding, and slots 2 to 9 are views looked up by id.
 * The constructor reorders these slots into the base constructor's parameters. The header is the
 * one observable local field: a whole-object change from it sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. Every pass clears both bits and runs the header's bindings.
 */
package com.ui.uicenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEditDeviceBindingImpl extends ActivityEditDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, the same count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include in the root goes into slot 1 and is built from R.layout.layout_include_head,
        // which fills headerTitle.
        sIncludes.setIncludes(0, 
            new String[] {"layout_include_head"},
            new int[] {1},
            new int[] {com.ui.uicenter.R.layout.layout_include_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, cv_brand is put in slot 2, so bindings[2] becomes the cvBrand argument.
        // Slot 9 (btn_confirm) is passed first because btnConfirm leads the parameter list.
        sViewsWithIds.put(com.ui.uicenter.R.id.cv_brand, 2);
        sViewsWithIds.put(com.ui.uicenter.R.id.tv_device_brand, 3);
        sViewsWithIds.put(com.ui.uicenter.R.id.iv_device_brand_arrow, 4);
        sViewsWithIds.put(com.ui.uicenter.R.id.cv_model, 5);
        sViewsWithIds.put(com.ui.uicenter.R.id.tv_device_model, 6);
        sViewsWithIds.put(com.ui.uicenter.R.id.iv_device_model_arrow, 7);
        sViewsWithIds.put(com.ui.uicenter.R.id.et_device_plate, 8);
        sViewsWithIds.put(com.ui.uicenter.R.id.btn_confirm, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEditDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, id 0, which onFieldChange dispatches to the
        // header handler.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (com.ui.uicenter.databinding.LayoutIncludeHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            );
        // Makes this binding the header's container, so header rebinds are routed through this
        // parent.
        setContainedBinding(this.headerTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, resets the header and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the general "everything" bit, distinct from the header's bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // Resetting the header as well makes it rebind in the same cycle.
        headerTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued only in the header still makes this binding report pending.
        if (headerTitle.hasPendingBindings()) {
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
        // The header gets the same owner, so both bindings pause and resume rebinds together.
        headerTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (headerTitle) is handled; any other id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderTitle((com.ui.uicenter.databinding.LayoutIncludeHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, which marks bit 0x1 dirty. Any other fieldId leaves the
     * flags unchanged and returns false.
     */
    private boolean onChangeHeaderTitle(com.ui.uicenter.databinding.LayoutIncludeHeadBinding HeaderTitle, int fieldId) {
        // field id 0 means every field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Both bits are dropped together, because no expression reads either one before the
            // header runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

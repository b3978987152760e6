/*
 * Maps a three-slot layout, with the root LinearLayout in slot 0, the included head binding in
 * slot 1 and the barcode scanner view in slot 2, and hands the scanner to the parent class. A
 * dirty flag, read and written under this object's lock, marks a pending rebind. invalidateAll
 * sets it and executeBindings clears it, and both, like hasPendingBindings and setLifecycleOwner,
 * also act on the head binding.
 */
package com.ui.uicenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ActivityScanningBindingImpl extends ActivityScanningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the include and 2 the id-tagged scanner; mapBindings below
        // is given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_include_head"},
            new int[] {1},
            new int[] {com.ui.uicenter.R.layout.layout_include_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scanner's id resolves to slot 2, which the constructor casts to CompoundBarcodeView.
        sViewsWithIds.put(com.ui.uicenter.R.id.zxing_barcode_scanner, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.ui.uicenter.databinding.LayoutIncludeHeadBinding layoutIncludeHead;

    public ActivityScanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityScanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.journeyapps.barcodescanner.CompoundBarcodeView) bindings[2]
            );
        this.layoutIncludeHead = (com.ui.uicenter.databinding.LayoutIncludeHeadBinding) bindings[1];
        setContainedBinding(this.layoutIncludeHead);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried while the views were mapped, then tags the root with
        // this binding so a later bind on it finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        layoutIncludeHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the head alone still counts, so callers see the whole layout as
        // stale.
        if (layoutIncludeHead.hasPendingBindings()) {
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
        layoutIncludeHead.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(layoutIncludeHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

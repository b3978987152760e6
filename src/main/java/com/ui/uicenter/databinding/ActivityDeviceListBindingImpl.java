/*
 * Concrete binding for activity_device_list, which has no variables but includes
 * layout_include_head as a child binding (llHead) next to a RecyclerView and a SwipeRefreshLayout.
 * The child is tracked as local field 0, so a change it reports sets bit 0x1 here. invalidateAll
 * sets bit 0x2 and also invalidates the child. Pending checks, the lifecycle owner and
 * executeBindings are all passed on to llHead, so the header rebinds whenever this binding does,
 * and hasPendingBindings stays true while either side has dirty flags.
 */
package com.ui.uicenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public class ActivityDeviceListBindingImpl extends ActivityDeviceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four slots; the include below is found under the root (index 0), matched by
        // the tag layout_include_head and stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_include_head"},
            new int[] {1},
            new int[] {R.layout.layout_include_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ActivityDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, included header 1, rv 2, swipe refresh layout 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing llHead.
        super(bindingComponent, root, 1
            , (com.ui.uicenter.databinding.LayoutIncludeHeadBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Registers llHead as a binding contained in this one.
        setContainedBinding(this.llHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is kept for changes reported by
                // llHead.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so a full refresh also reaches it.
        llHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a pending header update still counts when
        // this binding is clean.
        if (llHead.hasPendingBindings()) {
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
        // Passed on so the included header uses the same lifecycle owner as this binding.
        llHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is llHead, the only tracked field.
                return onChangeLlHead((com.ui.uicenter.databinding.LayoutIncludeHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlHead(com.ui.uicenter.databinding.LayoutIncludeHeadBinding LlHead, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's own pending bindings, because this binding writes nothing to its views
        // itself.
        executeBindingsOn(llHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

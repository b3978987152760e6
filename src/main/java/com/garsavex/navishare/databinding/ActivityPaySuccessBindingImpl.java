/*
 * Binds a payment-result screen: a back button, an included header layout, a status icon and two
 * text labels. The header's own binding is kept as a child of this one. mapBindings fills six
 * slots, and setContainedBinding links the header so its changes come back here through
 * onFieldChange. Bit 0x2 of the dirty flag marks a full invalidation and bit 0x1 marks a header
 * change. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act
 * on the header.
 */
package com.garsavex.navishare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsavex.navishare.R;

public class ActivityPaySuccessBindingImpl extends ActivityPaySuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 6 matches the bindings array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root at index 0 contains one include of layout_include_head, whose binding is stored
        // in slot 2.
        sIncludes.setIncludes(0,
            new String[] {"layout_include_head"},
            new int[] {2},
            new int[] {R.layout.layout_include_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is skipped because the include occupies it: Button in 1, ImageView in 3,
        // TextViews in 4 and 5, matching the casts below.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.iv_status, 3);
        sViewsWithIds.put(R.id.tv_note, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ActivityPaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, four identified views and the included header binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; local field 0 is the header binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.ui.uicenter.databinding.LayoutIncludeHeadBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Links the header so its field changes are reported to onFieldChange with local id 0.
        setContainedBinding(this.headerTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, leaving 0x1 for header notifications.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header as well, so it rebinds together with this binding.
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
        // The header's pending work counts as pending here, since executeBindings runs it.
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
        // Gives the header the same lifecycle owner as this binding.
        headerTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the header binding registered with setContainedBinding.
                return onChangeHeaderTitle((com.ui.uicenter.databinding.LayoutIncludeHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderTitle(com.ui.uicenter.databinding.LayoutIncludeHeadBinding HeaderTitle, int fieldId) {
        // Only fieldId 0 (a change to the whole object) marks the binding dirty; other ids return
        // false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR preserves a pending full invalidation: 0x2 | 0x1 is 0x3, still nonzero.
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
        // This binding updates no views of its own; it clears its flags, then runs the header's
        // pending bindings.
        executeBindingsOn(headerTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

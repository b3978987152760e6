/*
 * Data binding for the device location screen. It maps the root view, an included header layout
 * and six views with ids into the base binding's fields, and tracks in a long of dirty flags what
 * needs rebinding. A change reported by the header binding sets bit 0x1 and invalidateAll sets
 * 0x2. executeBindings clears the flags and only rebinds the header, since this layout declares no
 * variables of its own.
 */
package com.garsavex.navishare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsavex.navishare.R;

public class ActivityDeviceLocationBindingImpl extends ActivityDeviceLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight bound slots: index 0 is the root, 1 the included header, and 2 through 7 the views
        // with the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_include_head"},
            new int[] {1},
            new int[] {R.layout.layout_include_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_location, 2);
        sViewsWithIds.put(R.id.map_view, 3);
        sViewsWithIds.put(R.id.tv_altitude, 4);
        sViewsWithIds.put(R.id.tv_lat_lon, 5);
        sViewsWithIds.put(R.id.tv_location_str, 6);
        sViewsWithIds.put(R.id.tv_location_time, 7);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ActivityDeviceLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the base class is the number of observed local fields; that single field
        // is the header binding, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ui.uicenter.databinding.LayoutIncludeHeadBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ui.uicenter.wedgit.MapView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 requests a full rebind; the header is invalidated separately because
                // its dirty state is kept in its own binding.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, so callers see this binding as pending
        // until the header is bound too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is ignored and the method still returns
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header uses the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.ui.uicenter.databinding.LayoutIncludeHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.ui.uicenter.databinding.LayoutIncludeHeadBinding Header, int fieldId) {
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
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

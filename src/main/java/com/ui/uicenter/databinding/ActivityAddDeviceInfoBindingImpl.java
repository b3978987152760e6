/*
 * Binds the add-device-info layout: 25 view slots are filled from the inflated tree, one of them
 * an included header layout. The static tables tell mapBindings where each view goes, and the
 * constructor passes the slots to the superclass in a fixed order. No layout variables exist, so
 * rebinding only clears the dirty bits and rebinds the header. Bit 0x1 marks a header change and
 * 0x2 a full invalidation.
 */
package com.ui.uicenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public class ActivityAddDeviceInfoBindingImpl extends ActivityAddDeviceInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the slot count, indexes 0 to 24; it must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The root, slot 0, holds layout_include_head in slot 9, which the constructor casts to
        // LayoutIncludeHeadBinding.
        sIncludes.setIncludes(0,
            new String[] {"layout_include_head"},
            new int[] {9},
            new int[] {R.layout.layout_include_head});
        // Maps view IDs to slots; slot 9 is absent because the include fills it. For example
        // R.id.btn_bind lands in slot 1, the first Button argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_bind, 1);
        sViewsWithIds.put(R.id.btn_connect_wifi, 2);
        sViewsWithIds.put(R.id.btn_next, 3);
        sViewsWithIds.put(R.id.cv_brand, 4);
        sViewsWithIds.put(R.id.cv_model, 5);
        sViewsWithIds.put(R.id.et_device_id, 6);
        sViewsWithIds.put(R.id.et_device_plate, 7);
        sViewsWithIds.put(R.id.et_password, 8);
        sViewsWithIds.put(R.id.img_kujima_device1, 10);
        sViewsWithIds.put(R.id.img_kujima_device2, 11);
        sViewsWithIds.put(R.id.iv_device_brand_arrow, 12);
        sViewsWithIds.put(R.id.iv_device_model_arrow, 13);
        sViewsWithIds.put(R.id.iv_scanning, 14);
        sViewsWithIds.put(R.id.ll_connect_wifi, 15);
        sViewsWithIds.put(R.id.ll_step1, 16);
        sViewsWithIds.put(R.id.ll_step2, 17);
        sViewsWithIds.put(R.id.rv_wifi, 18);
        sViewsWithIds.put(R.id.sv_wifi_list, 19);
        sViewsWithIds.put(R.id.to_wifisetting, 20);
        sViewsWithIds.put(R.id.tv_current_mac, 21);
        sViewsWithIds.put(R.id.tv_current_ssid, 22);
        sViewsWithIds.put(R.id.tv_device_brand, 23);
        sViewsWithIds.put(R.id.tv_device_model, 24);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ActivityAddDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 25 entries indexed by the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAddDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, just the header at local id 0. The casts must
        // follow the superclass parameter order; a swapped index binds the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.ui.uicenter.databinding.LayoutIncludeHeadBinding) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ScrollView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[24]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the header as a child binding so its rebinding and lifecycle follow this one.
        setContainedBinding(this.headerTitle);
        setRootTag(root);
        // Marks everything dirty so the first frame binds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since a full rebind covers a pending header change.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the header counts too, because executeBindings rebinds it.
        if (headerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id but stores nothing, as the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so its bindings follow this screen's lifecycle.
        headerTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the header registered by the 1 in the superclass call.
            case 0 :
                return onChangeHeaderTitle((com.ui.uicenter.databinding.LayoutIncludeHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderTitle(com.ui.uicenter.databinding.LayoutIncludeHeadBinding HeaderTitle, int fieldId) {
        // Field id 0 is the whole-object change, which sets bit 0x1.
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
            // Clearing under the lock before rebinding lets a change that arrives during the
            // rebind mark the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a user-info screen: an avatar image, ten clickable LinearLayout rows and two name labels,
 * all handed to the superclass. mapBindings fills a 14-slot array from the ids below, and the
 * private constructor casts each slot to its widget type. The layout has no variables or observed
 * fields. Binding state is a single dirty flag that the constructor sets to 0x1 via invalidateAll,
 * that hasPendingBindings reads and that executeBindings clears.
 */
package com.garsavex.navishare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsavex.navishare.R;

public class ActivityKjmUserInfoBindingImpl extends ActivityKjmUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ImageView in slot 1, LinearLayouts in slots 2 to 11 and TextViews in slots 12 and 13.
        // The casts in the private constructor depend on exactly these indexes, so adding or
        // removing an id means renumbering both.
        sViewsWithIds.put(R.id.iv_user_head, 1);
        sViewsWithIds.put(R.id.ll_app_version, 2);
        sViewsWithIds.put(R.id.ll_date_set, 3);
        sViewsWithIds.put(R.id.ll_device_gps_manage, 4);
        sViewsWithIds.put(R.id.ll_device_manage, 5);
        sViewsWithIds.put(R.id.ll_logout, 6);
        sViewsWithIds.put(R.id.ll_off_line_map, 7);
        sViewsWithIds.put(R.id.ll_privacy_policy, 8);
        sViewsWithIds.put(R.id.ll_report, 9);
        sViewsWithIds.put(R.id.ll_user_agreement, 10);
        sViewsWithIds.put(R.id.ll_user_info, 11);
        sViewsWithIds.put(R.id.tv_nick_name, 12);
        sViewsWithIds.put(R.id.tv_user_name, 13);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ActivityKjmUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root in slot 0 plus the 13 identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityKjmUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's marker tag used during mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag ends at 0x1 here, so the binding reports pending work until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock used for every write to the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored, since no variables exist; true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every localFieldId returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; there are no view updates to perform.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

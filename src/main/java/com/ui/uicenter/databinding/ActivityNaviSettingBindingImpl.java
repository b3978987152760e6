/*
 * Concrete binding for activity_navi_setting. The public constructor maps seventeen slots in one
 * traversal: the ScrollView root at 0 and sixteen id-bearing views at 1 to 16. The private
 * constructor reorders them into the superclass's alphabetical parameter order. There are no
 * variables or observed fields, so dirty state is one bit, set at construction and on
 * invalidateAll and cleared by executeBindings.
 */
package com.ui.uicenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public class ActivityNaviSettingBindingImpl extends ActivityNaviSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table, not the field names. For example, tv_ai_recommend is 1
        // and btn_reset is 16, so the constructor passes bindings[16] first as btnReset and
        // bindings[1] tenth as tvAiRecommend.
        sViewsWithIds.put(R.id.tv_ai_recommend, 1);
        sViewsWithIds.put(R.id.tv_high_speed_priority, 2);
        sViewsWithIds.put(R.id.tv_high_speed_no, 3);
        sViewsWithIds.put(R.id.tv_avoiding_congestion, 4);
        sViewsWithIds.put(R.id.tv_less_charge, 5);
        sViewsWithIds.put(R.id.tv_main_road_priority, 6);
        sViewsWithIds.put(R.id.tv_time_priority, 7);
        sViewsWithIds.put(R.id.sc_avoid_traffic, 8);
        sViewsWithIds.put(R.id.et_displacement, 9);
        sViewsWithIds.put(R.id.et_car_number, 10);
        sViewsWithIds.put(R.id.ll_navi_type, 11);
        sViewsWithIds.put(R.id.ll_mixing_type, 12);
        sViewsWithIds.put(R.id.ll_navi_broadcast, 13);
        sViewsWithIds.put(R.id.ll_night_mode, 14);
        sViewsWithIds.put(R.id.ll_navi_regard, 15);
        sViewsWithIds.put(R.id.btn_reset, 16);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityNaviSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is sixteen mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNaviSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the parameter of the same name; for example, et_car_number
        // is slot 10, passed second as etCarNumber. A mismatch assigns the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root is a ScrollView, so this cast fails if the layout's root element is another
        // type.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Clearing the tag and calling setRootTag leave the root tagged with this binding;
        // invalidateAll then schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings, so the bit set above keeps hasPendingBindings true
        // until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no switch at all: with zero local fields, no change id is ever expected.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write to views, so the pass is only the reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

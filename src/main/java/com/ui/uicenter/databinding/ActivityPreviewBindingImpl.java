/*
 * Binds the activity_preview layout. A 45-slot view array is built from the static include table
 * and id table, and its entries are cast into the parent class's view fields. Four included
 * sub-bindings are tracked alongside this one through a single long dirty mask. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to all four
 * included bindings, so callers can treat the screen as one unit. No variables are bound, so a
 * rebind only refreshes the included layouts.
 */
package com.ui.uicenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding  {

    /**
     * Include table: for a slot of a parent container it lists the names of the included layouts,
     * the array slots their bindings go to, and their layout resources.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 45 to match the slot count passed to mapBindings, so slots run from 0 to 44.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // The container in slot 1 holds the record-state and change-mode includes, whose bindings
        // land in slots 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"preview_vertical_record_state", "preview_vertical_change_mode"},
            new int[] {3, 4},
            new int[] {R.layout.preview_vertical_record_state,
                R.layout.preview_vertical_change_mode});
        // The container in slot 2 holds the take-photo and big-button includes, whose bindings are
        // stored in slots 5 and 6.
        sIncludes.setIncludes(2, 
            new String[] {"preview_take_phto", "preview_big_opt_btn"},
            new int[] {5, 6},
            new int[] {R.layout.preview_take_phto,
                R.layout.preview_big_opt_btn});
        // Views that carry only an id and no binding expression are found by id and put into the
        // listed slot. Slots 7 to 44 are assigned here; for example, R.id.preview goes to slot 9,
        // which the constructor casts to the preview view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.fa_video_preview, 8);
        sViewsWithIds.put(R.id.preview, 9);
        sViewsWithIds.put(R.id.li_top_bar, 10);
        sViewsWithIds.put(R.id.ic_back_full_screen, 11);
        sViewsWithIds.put(R.id.li_record_time, 12);
        sViewsWithIds.put(R.id.iv_record_point, 13);
        sViewsWithIds.put(R.id.tv_record_time, 14);
        sViewsWithIds.put(R.id.card_hor_opt, 15);
        sViewsWithIds.put(R.id.tv_hor_video_mode, 16);
        sViewsWithIds.put(R.id.tv_hor_photo_mode, 17);
        sViewsWithIds.put(R.id.fa_opt_bar, 18);
        sViewsWithIds.put(R.id.ic_full_screen, 19);
        sViewsWithIds.put(R.id.li_hor_right_bar, 20);
        sViewsWithIds.put(R.id.iv_mic_hor, 21);
        sViewsWithIds.put(R.id.iv_record_state_hor, 22);
        sViewsWithIds.put(R.id.iv_take_photo_hor, 23);
        sViewsWithIds.put(R.id.iv_pip_hor, 24);
        sViewsWithIds.put(R.id.fa_dash_broad_land, 25);
        sViewsWithIds.put(R.id.tv_land_speed, 26);
        sViewsWithIds.put(R.id.tv_land_speed_unit, 27);
        sViewsWithIds.put(R.id.hight_land_view, 28);
        sViewsWithIds.put(R.id.tv_high_er, 29);
        sViewsWithIds.put(R.id.dash_broad_land, 30);
        sViewsWithIds.put(R.id.tv_speed_unit_out, 31);
        sViewsWithIds.put(R.id.tv_seep, 32);
        sViewsWithIds.put(R.id.img_compass, 33);
        sViewsWithIds.put(R.id.tv_latind, 34);
        sViewsWithIds.put(R.id.tv_sd_card_state, 35);
        sViewsWithIds.put(R.id.li_vertical_content, 36);
        sViewsWithIds.put(R.id.iv_mic, 37);
        sViewsWithIds.put(R.id.iv_pip, 38);
        sViewsWithIds.put(R.id.iv_gps, 39);
        sViewsWithIds.put(R.id.card_file_operation, 40);
        sViewsWithIds.put(R.id.li_video, 41);
        sViewsWithIds.put(R.id.img_online_icon, 42);
        sViewsWithIds.put(R.id.li_photo, 43);
        sViewsWithIds.put(R.id.speed_bord_info, 44);
    }
    /**
     * Root layout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and returns the filled 45-element array that
     * the private constructor consumes.
     */
    public ActivityPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout at that slot, or a ClassCastException is
     * thrown when the binding is created. The 4 passed to super is the number of observed local
     * fields, matching the four cases in onFieldChange.
     */
    private ActivityPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.ui.uicenter.wedgit.DashboardSmallView) bindings[30]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (com.ui.uicenter.view.FeedbackImageView) bindings[19]
            , (android.widget.ImageView) bindings[33]
            , (com.ui.uicenter.view.FeedbackImageView) bindings[42]
            , (com.ui.uicenter.view.FeedbackImageView) bindings[39]
            , (com.ui.uicenter.view.FeedbackImageView) bindings[37]
            , (com.ui.uicenter.view.FeedbackImageView) bindings[21]
            , (com.ui.uicenter.view.FeedbackImageView) bindings[38]
            , (com.ui.uicenter.view.FeedbackImageView) bindings[24]
            , (com.ui.uicenter.view.BlinkingDotView) bindings[13]
            , (com.ui.uicenter.view.FeedbackImageView) bindings[22]
            , (com.ui.uicenter.view.FeedbackImageView) bindings[23]
            , (com.ui.uicenter.databinding.PreviewBigOptBtnBinding) bindings[6]
            , (com.ui.uicenter.databinding.PreviewTakePhtoBinding) bindings[5]
            , (com.ui.uicenter.databinding.PreviewVerticalChangeModeBinding) bindings[4]
            , (com.ui.uicenter.databinding.PreviewVerticalRecordStateBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[41]
            , (com.garsavex.widget.LigoPreviewView) bindings[9]
            , (com.ui.uicenter.wedgit.SpeedInfoBoradView) bindings[44]
            , (com.ui.uicenter.view.TitleView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (com.ui.uicenter.view.RecordTimeTextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            );
        // Clears the tag that mapBindings used to locate this view so it does not stay on it.
        this.faMainController.setTag(null);
        // Links each included binding to this one as its parent. The included bindings must
        // already have been set by super, because invalidateAll below dereferences all four.
        setContainedBinding(this.layoutBigRecordState);
        setContainedBinding(this.layoutTakePhoto);
        setContainedBinding(this.layoutVerticalChangeMode);
        setContainedBinding(this.layoutVerticalRecordState);
        this.liVerticalRecordBoard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding on the same view
        // returns it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutVerticalRecordState.invalidateAll();
        layoutVerticalChangeMode.invalidateAll();
        layoutTakePhoto.invalidateAll();
        layoutBigRecordState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutVerticalRecordState.hasPendingBindings()) {
            return true;
        }
        if (layoutVerticalChangeMode.hasPendingBindings()) {
            return true;
        }
        if (layoutTakePhoto.hasPendingBindings()) {
            return true;
        }
        if (layoutBigRecordState.hasPendingBindings()) {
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
        layoutVerticalRecordState.setLifecycleOwner(lifecycleOwner);
        layoutVerticalChangeMode.setLifecycleOwner(lifecycleOwner);
        layoutTakePhoto.setLifecycleOwner(lifecycleOwner);
        layoutBigRecordState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutVerticalRecordState((com.ui.uicenter.databinding.PreviewVerticalRecordStateBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBigRecordState((com.ui.uicenter.databinding.PreviewBigOptBtnBinding) object, fieldId);
            case 2 :
                return onChangeLayoutVerticalChangeMode((com.ui.uicenter.databinding.PreviewVerticalChangeModeBinding) object, fieldId);
            case 3 :
                return onChangeLayoutTakePhoto((com.ui.uicenter.databinding.PreviewTakePhtoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit. For example, a change with fieldId 0 on the record-state
     * binding ORs in 0x1 and returns true, so a rebind follows; any other fieldId returns false.
     * The three handlers below follow the same pattern with 0x2, 0x4 and 0x8.
     */
    private boolean onChangeLayoutVerticalRecordState(com.ui.uicenter.databinding.PreviewVerticalRecordStateBinding LayoutVerticalRecordState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBigRecordState(com.ui.uicenter.databinding.PreviewBigOptBtnBinding LayoutBigRecordState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutVerticalChangeMode(com.ui.uicenter.databinding.PreviewVerticalChangeModeBinding LayoutVerticalChangeMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTakePhoto(com.ui.uicenter.databinding.PreviewTakePhtoBinding LayoutTakePhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutVerticalRecordState);
        executeBindingsOn(layoutVerticalChangeMode);
        executeBindingsOn(layoutTakePhoto);
        executeBindingsOn(layoutBigRecordState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutVerticalRecordState
        flag 1 (0x2L): layoutBigRecordState
        flag 2 (0x4L): layoutVerticalChangeMode
        flag 3 (0x8L): layoutTakePhoto
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Concrete binding for activity_edit_video, a layout with thirteen id-bearing views and no
 * variables or observable fields. The static table gives each view id a slot from 1 to 13, and
 * mapBindings fills a 14-slot array from the root. The constructor passes slots 1 through 13 in
 * order to the superclass, whose parameter order matches the table, then tags the root and marks
 * itself dirty. executeBindings only clears the dirty flags, so rebinding writes nothing to any
 * view.
 */
package com.ui.uicenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public class ActivityEditVideoBindingImpl extends ActivityEditVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include tags in this layout, so no child bindings are created or forwarded
        // to.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the view ids in alphabetical order; adding a view means a new slot, a
        // larger array size below and a matching cast in the constructor.
        sViewsWithIds.put(R.id.fa_cover, 1);
        sViewsWithIds.put(R.id.img_cover, 2);
        sViewsWithIds.put(R.id.img_cut, 3);
        sViewsWithIds.put(R.id.img_voice_state, 4);
        sViewsWithIds.put(R.id.iv_land_playstate, 5);
        sViewsWithIds.put(R.id.li_vertical_board, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.seek_bar, 8);
        sViewsWithIds.put(R.id.seek_slide, 9);
        sViewsWithIds.put(R.id.title_view, 10);
        sViewsWithIds.put(R.id.tv_voice_state, 11);
        sViewsWithIds.put(R.id.video_frame, 12);
        sViewsWithIds.put(R.id.video_view, 13);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ActivityEditVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = the root in slot 0 plus the thirteen slots registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout declares for that id, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.ui.uicenter.wedgit.PlaySeekBar) bindings[8]
            , (com.ui.uicenter.wedgit.MaterialRangeSlider) bindings[9]
            , (com.ui.uicenter.view.TitleView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (com.ijk.media.widget.media.IjkVideoView) bindings[13]
            );
        // The root is typed only as View, so nothing layout-specific is called on it.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind; hasPendingBindings stays true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // No variables exist, yet every id is reported as set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

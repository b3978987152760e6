/*
 * Builds the video screen's binding. mapBindings walks the root view and stores each view whose id
 * appears in the static table at the slot listed there. The private constructor then casts those
 * slots into the fifteen view fields of ActivityVideoBinding and keeps slot 0 as the root
 * LinearLayout. With no variables, the binding tracks only a dirty flag, which invalidateAll sets
 * and executeBindings resets under the instance lock.
 */
package com.ui.uicenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public class ActivityVideoBindingImpl extends ActivityVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 15 in table order, which differs from the alphabetical order of the
        // parent's constructor parameters.
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.video_frame, 2);
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.land_title_view, 4);
        sViewsWithIds.put(R.id.iv_land_playstate, 5);
        sViewsWithIds.put(R.id.seek_bar, 6);
        sViewsWithIds.put(R.id.fa_cover, 7);
        sViewsWithIds.put(R.id.img_cover, 8);
        sViewsWithIds.put(R.id.li_vertical_board, 9);
        sViewsWithIds.put(R.id.li_vertical_list_btn, 10);
        sViewsWithIds.put(R.id.li_vertical_cut, 11);
        sViewsWithIds.put(R.id.li_vertical_share, 12);
        sViewsWithIds.put(R.id.ib_vertical_gps, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.map_view, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by id, not by position. For example, faCover comes first
        // but reads slot 7, matching R.id.fa_cover in the table. Changing a table entry means
        // changing the matching index here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.ui.uicenter.view.TitleView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ui.uicenter.wedgit.MapView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.ui.uicenter.wedgit.PlaySeekBar) bindings[6]
            , (com.ui.uicenter.view.TitleView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.ijk.media.widget.media.IjkVideoView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the scheduled rebind sees all fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; hasPendingBindings just tests for nonzero.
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
        // Takes any id, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

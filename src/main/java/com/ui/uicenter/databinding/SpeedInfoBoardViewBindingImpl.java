/*
 * Finds the FrameLayout root and fifteen id-marked views of speed_info_board_view, then passes the
 * fifteen children to the parent constructor in its alphabetical order. The root is kept
 * privately. The layout has no variables and no observed fields. invalidateAll sets a dirty flag
 * and requests a rebind, hasPendingBindings reads the flag, and executeBindings only clears it.
 */
package com.ui.uicenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ui.uicenter.R;

public class SpeedInfoBoardViewBindingImpl extends SpeedInfoBoardViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Numbers the fifteen child ids from 1 to 15 in layout order, leaving slot 0 for the root.
     * This is why mapBindings below is asked for 16 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fa_map, 1);
        sViewsWithIds.put(R.id.preview_map, 2);
        sViewsWithIds.put(R.id.btn_map_close, 3);
        sViewsWithIds.put(R.id.fa_speed_board, 4);
        sViewsWithIds.put(R.id.dash_broad, 5);
        sViewsWithIds.put(R.id.tv_speed_unit_out, 6);
        sViewsWithIds.put(R.id.tv_seep, 7);
        sViewsWithIds.put(R.id.img_compass, 8);
        sViewsWithIds.put(R.id.tv_latind, 9);
        sViewsWithIds.put(R.id.tv_high_info, 10);
        sViewsWithIds.put(R.id.tv_relative_info, 11);
        sViewsWithIds.put(R.id.tv_dir_info, 12);
        sViewsWithIds.put(R.id.li_video, 13);
        sViewsWithIds.put(R.id.li_take_photo, 14);
        sViewsWithIds.put(R.id.li_photo, 15);
    }
    /**
     * The root FrameLayout from slot 0. It has no public field in the parent class, so it is held
     * here.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Set to -1 at first, then to 1 by the constructor's invalidateAll, and to 0 after a pass. It
     * is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public SpeedInfoBoardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SpeedInfoBoardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot, not by position. For example, btnMapClose, the first
        // parameter, takes bindings[3], because btn_map_close maps to 3 above, and the dashboard
        // takes slot 5. Reordering sViewsWithIds requires changing these indexes to match.
        super(bindingComponent, root, 0
            , (com.ui.uicenter.view.FeedbackImageView) bindings[3]
            , (com.ui.uicenter.wedgit.DashboardView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.ui.uicenter.wedgit.MapView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root under the
        // library's key.
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * Returns true for every id and keeps nothing, because this layout defines no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing bound to data, a pass only clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

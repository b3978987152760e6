/*
 * Wires the play_seek_bar views into the parent's fields. A static table gives each view id an
 * array slot, mapBindings fills a seven-slot array from the inflated tree, and the private
 * constructor casts each slot to its type. The root FrameLayout sits in slot 0 and stays private.
 * With no variables or observed fields, rebinding only moves a dirty flag between pending and
 * clear.
 */
package com.ui.uicenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;
import com.ui.uicenter.view.FeedbackImageView;

public class PlaySeekBarBindingImpl extends PlaySeekBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes cast in the private constructor; slot 0 is kept for
        // the root, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play_state, 1);
        sViewsWithIds.put(R.id.tv_time_current, 2);
        sViewsWithIds.put(R.id.play_progress, 3);
        sViewsWithIds.put(R.id.tv_time_totoal, 4);
        sViewsWithIds.put(R.id.iv_voice_state, 5);
        sViewsWithIds.put(R.id.iv_screen_state, 6);
    }
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PlaySeekBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one root slot plus the six ids in sViewsWithIds, so the highest index, 6, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlaySeekBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's parameter list, e.g. slot 6
        // (iv_screen_state) becomes ivScreenState, the second argument, and slot 5 becomes
        // ivVoiceState, the third.
        super(bindingComponent, root, 0
            , (FeedbackImageView) bindings[1]
            , (FeedbackImageView) bindings[6]
            , (FeedbackImageView) bindings[5]
            , (SeekBar) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the root's plain tag before setRootTag attaches this binding to the root under a
        // keyed tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field and the root tag are set, so the scheduled pass sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; 1 is the only bit this class uses.
                mDirtyFlags = 1L;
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
        // Stores nothing for any id and still reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to push into the views, a pass only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Connects the views of the layout behind FragmentMineBinding to that class's fields and tracks
 * whether a binding pass is still pending. The public constructor has mapBindings walk the root
 * view into a ten-slot array using the id table below, and the private constructor casts each slot
 * into the parent constructor. One dirty-flag word links the remaining methods: invalidateAll sets
 * it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero.
 */
package com.ui.uicenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // layout view ids mapped to their slots in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, and each id below takes one slot from 1 to 9, so the size
        // 10 passed to mapBindings must stay one more than the highest slot.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.li_user_area, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.li_version_info, 4);
        sViewsWithIds.put(R.id.li_feed_back, 5);
        sViewsWithIds.put(R.id.fa_user_agreement, 6);
        sViewsWithIds.put(R.id.fa_praviete, 7);
        sViewsWithIds.put(R.id.fa_map, 8);
        sViewsWithIds.put(R.id.about_us, 9);
    }

    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in its parameter order, not slot order: banner, put at slot 1,
        // becomes the second view argument, an ImageView, and the root ConstraintLayout in slot 0
        // comes last; the leading 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.main.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs even though no variable was ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards the flag against callers on other threads.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored, and every variable id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here; the pass only resets the flag, so hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * All 64 bits set reads as -1, which is nonzero, until the constructor's invalidateAll writes
     * 1; only executeBindings brings it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

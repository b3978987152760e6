/*
 * Makes the children of a ViewGroup act as a single-choice group. The parent's tag holds the
 * currently selected child, and each untagged child gets its index as its tag. Every select path
 * clears the old view's selected state, marks the new one and stores it back in the parent's tag.
 */
package com.garsavex.libcommon.utils;

import android.view.View;
import android.view.ViewGroup;

public class SingleChoiceAdapter {
    private ViewGroup parent;
    private OnItemClickListener onItemClickListener;
    private boolean enable = true;

    public SingleChoiceAdapter(ViewGroup parent) {
        this.parent = parent;
        // Defaults to the first child; if several children start selected, the last one wins.
        View checkedView = parent.getChildAt(0);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getTag() == null) {
                child.setTag(i);
            }
            if (child.isSelected()) {
                checkedView = child;
            }
            child.setOnClickListener(v -> {
                onViewClicked(v);
            });
        }
        this.parent.setTag(checkedView);
    }

    private void onViewClicked(View v) {
        if (!enable) return;
        if (onItemClickListener != null) {
            try {
                // The listener runs before select, so the parent's tag still holds the previous
                // selection; a non-numeric tag makes parseInt throw, which is printed, and the
                // click still selects.
                onItemClickListener.onItemClick(Integer.parseInt(String.valueOf(v.getTag())), v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        select(v);
    }

    public void select(int index) {
        View old = (View) parent.getTag();
        View select = parent.getChildAt(index);
        selectView(old, select);
    }

    public void select(View sv) {
        View old = (View) parent.getTag();
        selectView(old, sv);
    }

    private void selectView(View old, View select) {
        old.setSelected(false);
        select.setSelected(true);
        parent.setTag(select);
    }

    public void selectId(int id) {
        View old = (View) parent.getTag();
        View select = parent.findViewById(id);
        selectView(old, select);
    }

    /**
     * 是否启用
     *
     * @param enable
     */
    public void setEnable(boolean enable) {
        // Only gates clicks; select and selectId still work while disabled.
        this.enable = enable;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

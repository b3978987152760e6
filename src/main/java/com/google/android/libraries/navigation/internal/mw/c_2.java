package com.google.android.libraries.navigation.internal.mw;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller used for RECYCLER_VIEW_SCROLL_POSITION, so the scroll ends with the target item
 * at the top.
 */
final class c_2 extends LinearSmoothScroller {
    // Aligns the target item with the start of the list.
    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int getVerticalSnapPreference() {
        return -1;
    }

    public c_2(Context context) {
        super(context);
    }
}

/*
 * Static helpers that pair a layout factory, a corner-radius dimension or a background color with
 * its b_2 key through ch_2.e. They return w_2 values for keys that d_2.a handles on RecyclerView
 * and CardView targets.
 */
package com.google.android.libraries.navigation.internal.mw;

import com.google.android.libraries.navigation.internal.mp.ch_2;
import com.google.android.libraries.navigation.internal.mu.w_2;
import com.google.android.libraries.navigation.internal.mz.ap;
import com.google.android.libraries.navigation.internal.mz.x_2;

public final class g_2 {
    public static w_2 c(h_2 viewFactory) {
        return ch_2.e(b_2.LAYOUT_MANAGER, viewFactory);
    }

    public static w_2 b(ap dimensionSource) {
        return ch_2.e(b_2.CARD_CORNER_RADIUS, dimensionSource);
    }

    public static w_2 a(x_2 colorSource) {
        return ch_2.e(b_2.CARD_BACKGROUND_COLOR, colorSource);
    }
}

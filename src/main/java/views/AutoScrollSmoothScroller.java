package views;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller of AutoScrollRecyclerView: brings the target item to the start of the list,
 * slowly (100 ms per inch), so the automatic scroll reads as a gentle glide.
 */
public final class AutoScrollSmoothScroller extends LinearSmoothScroller {
    public AutoScrollSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 100f / displayMetrics.densityDpi;
    }
}

// Stand-in for PhotoView's OnViewTapListener (com.github.chrisbanes:PhotoView, not served): told of a single tap on the view.
package com.github.chrisbanes.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}

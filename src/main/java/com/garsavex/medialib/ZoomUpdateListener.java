/*
 * Each animation tick copies the animator's value into renderer.zoom, which onDrawFrame uses to
 * scale x and y; the animator must produce Float values.
 */
package com.garsavex.medialib;

import android.animation.ValueAnimator;

/**
 * Moves the renderer's zoom along a zoom animation.
 */
public final class ZoomUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedRenderer renderer;

    public ZoomUpdateListener(AnimatedRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        renderer.zoom = (Float) animation.getAnimatedValue();
    }
}

/*
 * Copies each animation frame's value, which must be a Float, into the target renderer's
 * rotationY, so a ValueAnimator can drive that rotation over time.
 */
package com.garsavex.medialib;

import android.animation.ValueAnimator;

public final class RenderAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimatedRenderer target;

    public RenderAnimationListener(AnimatedRenderer renderer) {
        target = renderer;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float progress = (Float) valueAnimator.getAnimatedValue();
        target.rotationY = progress;
    }
}

package com.airbnb.lottie;

import android.animation.ValueAnimator;

import com.ui.uicenter.view.FluidColorfulFrameView;

/**
 * Animator update listener of the app (not a Lottie class); the kind says what it drives.
 * Kind 1: turns a FluidColorfulFrameView's border gradient to the animated angle (0..360).
 */
public final class q_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public q_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 1:
                FluidColorfulFrameView.applyDegree((FluidColorfulFrameView) target, (Float) animation.getAnimatedValue());
                return;
            default:
                return;
        }
    }
}

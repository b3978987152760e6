/*
 * Animator update callback that redraws the range slider on every animation frame, whatever its
 * kind, so each frame of the animation is drawn.
 */
package app.ui.listener;

import android.animation.ValueAnimator;

import com.ui.uicenter.wedgit.MaterialRangeSlider;

/**
 * 动画更新时刷新滑块的监听
 */
public final class SliderInvalidateListener implements ValueAnimator.AnimatorUpdateListener {
    
    public final int kind;
    public final MaterialRangeSlider slider;

    public SliderInvalidateListener(MaterialRangeSlider slider, int kind) {
        this.kind = kind;
        this.slider = slider;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (kind == 0) {
            slider.invalidate();
        } else {
            slider.invalidate();
        }
    }
}

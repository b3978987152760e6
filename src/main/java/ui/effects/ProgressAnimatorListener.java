/*
 * Animator update listener that copies the animator's Float value into a ProgressView field.
 * Variant 0 sets W0 and invalidates the view so it redraws. Any other variant sets X0 without
 * invalidating.
 */
package ui.effects;

import android.animation.ValueAnimator;

import com.kongzue.dialogx.style.views.ProgressView;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int variant;
    public final ProgressView progress;

    public ProgressAnimatorListener(ProgressView progressView, int i) {
        this.variant = i;
        this.progress = progressView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.variant) {
            case 0:
                // The cast needs a Float-valued animator, such as one from ValueAnimator.ofFloat.
                // Other value types throw ClassCastException.
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                ProgressView progressView = this.progress;
                progressView.W0 = floatValue;
                progressView.invalidate();
                return;
            default:
                float floatValue2 = (Float) valueAnimator.getAnimatedValue();
                this.progress.X0 = floatValue2;
                return;
        }
    }
}

/*
 * Keeps the tab view's animating flag true from animation start to end; TabClickListener reads it
 * to drop clicks meanwhile.
 */
package app.ui.listener;

import android.animation.Animator;

import com.ui.uicenter.wedgit.TabScaleAnimateView;

/**
 * Tab 动画监听，用来控制不允许重复点击
 */
public final class TabAnimatorListener implements Animator.AnimatorListener {

    public final TabScaleAnimateView view;

    public TabAnimatorListener(TabScaleAnimateView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        view.animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        view.animating = false;
    }

    /**
     * Cancel leaves the flag unchanged; Android still calls onAnimationEnd after a cancel, which
     * clears it.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}

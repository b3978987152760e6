/*
 * Animation-end callback for two dashboard widgets chosen by kind: it stores the constructor's
 * value in the widget's defaultPercent or animStartValue and clamps the widget's current reading
 * into range, redrawing only when clamping changes it.
 */
package app.ui.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ui.uicenter.wedgit.DashboardSmallView;
import com.ui.uicenter.wedgit.DashboardView;

/**
 * 动画结束后的监听回调
 */
public final class DashboardAnimEndListener extends AnimatorListenerAdapter {

    public final int kind; // 0=SmallView, 1=DashboardView
    public final View view;
    public final float value;

    public DashboardAnimEndListener(int kind, float val, View v) {
        this.kind = kind;
        this.view = v;
        this.value = val;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Kind 0 casts the view to DashboardSmallView and any other kind to DashboardView; a
        // mismatched view throws ClassCastException.
        if (kind == 0) {
            DashboardSmallView sv = (DashboardSmallView) view;
            sv.defaultPercent = value;

            if (sv.currentPercent < 0) {
                sv.currentPercent = 0;
                sv.invalidate();
            }
            if (sv.currentPercent > 100) {
                sv.currentPercent = 100;
                sv.invalidate();
            }
        } else {
            DashboardView dv = (DashboardView) view;
            dv.animStartValue = value;

            if (dv.percent < 0) {
                dv.percent = 0;
                dv.invalidate();
            }
            // The range here is 0 to 240, against 0 to 100 for the small view; e.g. 250 becomes
            // 240.
            if (dv.percent > 240) {
                dv.percent = 240;
                dv.invalidate();
            }
        }
    }
}

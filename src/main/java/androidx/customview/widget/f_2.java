package androidx.customview.widget;

import android.view.animation.Interpolator;

/**
 * Interpolator of the app's dashboards (not a customview class); the kind picks the curve.
 * Kind 2: quintic ease-out, 1 - (1 - t)^5, fast at first and settling gently on the value.
 */
public final class f_2 implements Interpolator {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float t) {
        switch (kind) {
            case 2: {
                float u = t - 1.0f;
                return u * u * u * u * u + 1.0f;
            }
            default:
                return t;
        }
    }
}

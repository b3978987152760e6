/*
 * Animation callback for TiltScene: mode 0 sets distance and rebuilds the view matrix, and any
 * other mode sets pitch.
 */
package panoramaview;

import android.animation.ValueAnimator;
import android.opengl.Matrix;

public final class TiltUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final TiltScene target;

    public TiltUpdateListener(TiltScene target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0:
                float distanceVal = (float) animation.getAnimatedValue();
                target.distance = distanceVal;
                // Places the camera on the Z axis at the new distance, looking toward z = 1 with Y
                // up. updateMatrices never rebuilds view, so the zoom takes effect only through
                // this call.
                Matrix.setLookAtM(target.view,
                        0,
                        0f, 0f, target.distance,
                        0f, 0f, 1f,
                        0f, 1f, 0f);
                break;
            default:
                float pitchVal = (float) animation.getAnimatedValue();
                target.pitch = pitchVal;
                break;
        }
    }
}

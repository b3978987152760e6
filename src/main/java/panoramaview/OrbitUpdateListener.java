/*
 * Animation callback for OrbitScene: mode 0 writes the animated value to distance, and any other
 * mode writes it to tilt.
 */
package panoramaview;

import android.animation.ValueAnimator;
import android.opengl.Matrix;

public final class OrbitUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final OrbitScene target;

    public OrbitUpdateListener(OrbitScene target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0:
                float value = (float) animation.getAnimatedValue();
                target.distance = value;

                // The view matrix is rebuilt only here and in the constructor, because
                // updateMatrices reads view as it is; without this call the zoom would not show.
                Matrix.setLookAtM(target.view,
                        0,
                        0f, 0f, target.distance,
                        0f, 0f, 1f,
                        0f, 1f, 0f);
                break;
            default:
                float tiltValue = (float) animation.getAnimatedValue();
                target.tilt = tiltValue;
                break;
        }
    }
}

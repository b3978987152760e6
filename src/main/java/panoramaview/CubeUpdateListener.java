/*
 * Animation update callback that feeds each animated Float into a PanoramaGlRenderer. Mode 0
 * writes it as the selected face's zoom scale; any other mode moves the eye distance and re-aims
 * the cameras of the other faces.
 */
package panoramaview;

import android.animation.ValueAnimator;
import android.opengl.Matrix;

public final class CubeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final PanoramaGlRenderer target;

    public CubeUpdateListener(PanoramaGlRenderer target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must supply Float values, since each branch casts getAnimatedValue() to
        // Float and a wrong type throws ClassCastException.
        switch (mode) {
            case 0:
                target.zoomScales[target.selectedFace] = (Float) animation.getAnimatedValue();
                break;
            default:
                float localDistance = (Float) animation.getAnimatedValue();
                target.eyeDistance = localDistance;
                // Move the camera of every face except the selected one
                for (int i = 0; i < 4; i++) {
                    if (i != target.selectedFace) {
                        // The eye sits on the Z axis at eyeDistance, looking toward z = 10 with Y
                        // up, so only the camera's depth changes between updates.
                        Matrix.setLookAtM(
                                target.viewMatrices[i], 0,
                                0.0f, 0.0f, target.eyeDistance,
                                0.0f, 0.0f, 10.0f,
                                0.0f, 1.0f, 0.0f
                        );
                    }
                }
                break;
        }
    }
}

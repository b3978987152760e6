/*
 * Applies each animation frame to a PanoramaGlRenderer. Flag 0 sets the selected face's zoom and
 * rebuilds its projection. Any other flag sets eyeDistance and moves the eye of the other faces.
 */
package panoramaview;

import android.animation.ValueAnimator;
import android.opengl.Matrix;

public final class PanoramaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final PanoramaGlRenderer renderer;
    public final int flag;

    public PanoramaAnimatorListener(PanoramaGlRenderer renderer, int flag) {
        this.flag = flag;
        this.renderer = renderer;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (this.flag) {
            case 0:
                this.renderer.zoomScales[this.renderer.selectedFace] = ((Float) animation.getAnimatedValue()).floatValue();
                // The aspect ratio is (3 minus zoom) times width over height. For a 2160 by 2160
                // view, zoom 1 gives 2, matching setViewSize for two faces, and zoom 2 gives 1,
                // matching a viewport that fills the view.
                Matrix.perspectiveM(this.renderer.projectionMatrices[this.renderer.selectedFace], 0, 60.0F, (3.0F - this.renderer.zoomScales[this.renderer.selectedFace]) * this.renderer.viewWidth / this.renderer.viewHeight, 0.1F, 300.0F);
                break;
            default:
                this.renderer.eyeDistance = ((Float) animation.getAnimatedValue()).floatValue();

                for (int i = 0; i < 2; ++i) {
                    if (i != this.renderer.selectedFace) {
                        Matrix.setLookAtM(this.renderer.viewMatrices[i], 0, 0.0F, 0.0F, this.renderer.eyeDistance, 0.0F, 0.0F, 10.0F, 0.0F, 1.0F, 0.0F);
                    }
                }
        }

    }
}

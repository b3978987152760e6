package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import panoramaview.PanoramaGlRenderer;
import panoramaview.PanoramaRenderer;

/**
 * End listeners of the panorama scenes' double-tap animations, chosen by type. Types 5 and 6:
 * the split view's face zoom is over, so the face is locked (zoomed in) or unlocked again. Types 7
 * and 8 (orbit, tilt): the scene takes its final values into its matrices.
 */
public final class d_2 extends AnimatorListenerAdapter {
    public final Object owner;
    public final int type;

    public d_2(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (type) {
            case 5:
            case 6: {
                PanoramaGlRenderer renderer = (PanoramaGlRenderer) owner;
                renderer.lockMode = renderer.lockMode == 0 ? 1 : 0;
                return;
            }
            default:
                ((PanoramaRenderer) owner).updateMatrices();
        }
    }
}

// Stand-in for BasePopup's scale animator listener (io.github.razerdp:BasePopup is not served),
// under the names the app's code uses: when the X (axis 0) or Y (axis 1) scale animator ends, the
// view is left at the end value of that axis from the range array.
package razerdp.util.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public class c_2 extends AnimatorListenerAdapter {
    private final float[] range;
    private final int axis;

    public c_2(float[] range, int axis) {
        this.range = range;
        this.axis = axis;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (animation instanceof ObjectAnimator && ((ObjectAnimator) animation).getTarget() instanceof View) {
            View view = (View) ((ObjectAnimator) animation).getTarget();
            if (axis == 0) {
                view.setScaleX(range[1]);
            } else {
                view.setScaleY(range[3]);
            }
        }
    }
}

package animation;

import android.animation.Animator;
import android.view.View;

/** Makes the animators that bring a view (a list item) into place. */
public interface ItemClickListener {
    Animator[] createAnimators(View view);
}

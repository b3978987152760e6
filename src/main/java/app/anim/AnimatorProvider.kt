package app.anim

import android.animation.Animator
import android.view.View

/**
 * Gives the animators that slide a view in.
 */
interface AnimatorProvider {
    fun createSlideAnimators(view: View): Array<Animator>
}

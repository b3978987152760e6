package app.anim

import android.animation.Animator
import android.view.View

/**
 * Gives the animators that bring a view in, unless animations are disabled.
 */
interface ViewAnimatorProvider {
    fun createEnterAnimators(view: View): Array<Animator>

    fun isEnabled(): Boolean
}

package dialogimpl

import android.animation.ValueAnimator
import app.dialog2.MultiRoleHolder
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout
import dialogtasks.DialogAnimTask

/**
 * Follows a dialog's exit animator (1 to 0): the mask behind the dialog fades with it.
 */
class ExitAnimListener(@JvmField val task: DialogAnimTask, @JvmField val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val holder = task.target as MultiRoleHolder
        val root = holder.f1 as DialogXBaseRelativeLayout?
        root?.setBkgAlpha(animation.animatedValue as Float)
    }
}

package app.dialog

import android.view.animation.AnimationUtils
import app.dialog2.MultiRoleHolder
import com.kongzue.dialogx.R
import com.kongzue.dialogx.util.views.MaxRelativeLayout

/**
 * Posted on a DialogX root layout once it is laid out: the content box plays the enter animation.
 */
class RootLayoutTask(@JvmField val holder: MultiRoleHolder) : Runnable {
    override fun run() {
        val content = holder.f2 as MaxRelativeLayout? ?: return
        content.startAnimation(AnimationUtils.loadAnimation(content.context, R.anim.anim_dialogx_default_enter))
    }
}

/*
 * Forwards the Int value to the activity's UI thread, wrapped in a TaskRunnable.
 */
package com.garsavex.navishare.ui.dvr

import app.task.TaskRunnable

class UiThreadIntegerHandler(private val activity: KjmHomeActivity) : Function1<Int?, Unit> {
    override fun invoke(p1: Int?) {
        activity.runOnUiThread(TaskRunnable(19, p1,activity))
    }
}

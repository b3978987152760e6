/*
 * Receives a nullable Int and hands it, with the activity, to a TaskRunnable run on the activity's
 * UI thread.
 */
package com.garsavex.navishare.ui

import kotlin.jvm.internal.Lambda
import app.task.TaskRunnable

class OtaProgressUiPoster(private val activity: OtaFunctionActivity) : Lambda<Unit>(1),
    Function1<Int?, Unit> {

    override fun invoke(p1: Int?) {
        val rawProgress = p1
        activity.runOnUiThread(TaskRunnable(17, rawProgress, activity))
    }
}

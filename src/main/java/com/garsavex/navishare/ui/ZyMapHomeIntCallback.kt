/*
 * Posts each received nullable Int to the activity's UI thread as a TaskRunnable with code 18.
 */
package com.garsavex.navishare.ui

import app.task.TaskRunnable

class ZyMapHomeIntCallback(private val activity: ZyMapHomeMotoActivity) : Function1<Int?, Unit> {
    override fun invoke(elNum: Int?) {
        activity.runOnUiThread(TaskRunnable(18, elNum, activity as Any))
    }
}

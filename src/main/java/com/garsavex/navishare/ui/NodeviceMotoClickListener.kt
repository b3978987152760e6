/*
 * Routes clicks on the no-device screen by the action given at construction: 0 opens
 * AddDeviceMotoActivity with toHome set and closes this screen, 1 goes back, 2 opens the about
 * page, and any other value opens the report type page.
 */
package com.garsavex.navishare.ui

import android.content.Intent
import android.view.View
import com.garsavex.questionlibrary.activity.ReportTypeActivity

/**
 *   no device
 */
class NodeviceMotoClickListener(val activity: NodeviceMotoActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val actPage = activity
        when (action) {
            0 -> {
                val intent = Intent(actPage, AddDeviceMotoActivity::class.java)
                intent.putExtra("toHome", true)
                actPage.startActivity(intent)
                // Finishing after the start removes the no-device screen from the back stack.
                actPage.finish()
            }
            1 -> {
                actPage.goBack()
            }
            2 -> {
                actPage.startActivity(Intent(actPage, AboutMotoActivity::class.java))
            }
            else -> {
                actPage.startActivity(Intent(actPage, ReportTypeActivity::class.java))
            }
        }
    }

}

/*
 * Click listener shared by several controls of PhoneNaviMotoActivity, with the control's action
 * picked by kind. The actions close the screen, toggle or force sub-navigation, or show or hide
 * the projection layout. Sub-navigation changes update both the activity flag and naviService
 * before refreshViews runs. NaviServiceConnection sets naviService, so the service calls are
 * skipped while it is null.
 */
package app.map

import android.view.View
import com.garsavex.navishare.anavi.PhoneNaviMotoActivity
import com.ui.uicenter.databinding.ActivityPhoneAmapNaviBinding
import app.cmd.ConnectionManager

class NaviClickListener(
    private val activity: PhoneNaviMotoActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // The flag flips first, so the service and the close notice below both see the new
                // value.
                activity.isSubNavi = !activity.isSubNavi
                activity.naviService?.setSubNavi(activity.isSubNavi)
                // Subscribers are told only when sub-navigation turns off, not when it turns on.
                if (!activity.isSubNavi) {
                    ConnectionManager.getInstance().subNaviListener?.onSubNaviClosed()
                }
                activity.refreshViews()
            }
            2 -> {
                activity.refreshViews()
                val binding = activity.binding as ActivityPhoneAmapNaviBinding?
                binding?.clProjection?.visibility = View.VISIBLE
            }
            3 -> {
                val binding2 = activity.binding as ActivityPhoneAmapNaviBinding?
                binding2?.clProjection?.visibility = View.GONE
            }
            else -> {
                // Unlike kind 1, this forces sub-navigation on and never notifies the
                // sub-navigation listener.
                activity.isSubNavi = true
                activity.naviService?.setSubNavi(true)
                activity.refreshViews()
            }
        }
    }
}

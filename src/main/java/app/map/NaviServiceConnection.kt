/*
 * Binds the navigation service to PhoneNaviMotoActivity by storing the service from the binder on
 * connect and clearing it on disconnect, so code using naviService must allow for null.
 */
package app.map

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.garsavex.log.util.ZyLog
import com.garsavex.navishare.anavi.PhoneNaviMotoActivity
import com.garsavex.navishare.service.NaviService

class NaviServiceConnection(private val activity: PhoneNaviMotoActivity) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        // The cast assumes the bound service returns a NaviService.NaviBinder.
        val binder = service as NaviService.NaviBinder
        activity.naviService = binder.getService()
        ZyLog.d("onServiceConnected")
    }

    override fun onServiceDisconnected(name: ComponentName) {
        ZyLog.d("onServiceDisconnected")
        activity.naviService = null
    }
}

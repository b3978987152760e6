/*
 * Hides the loading indicator when a message-list reply arrives and, if it is a
 * MessageListPageBean with ret 0, shows its messages in the activity's list.
 */
package com.garsavex.navishare.ui

import com.garsavex.gpsunauth.bean.MessageListPageBean
import net.ResultCallback
import app.page.BasePageBean2

class DeviceMessageCallback(val activity: DeviceMessageActivity) : ResultCallback {
    override fun onResult(t: BasePageBean2?) {
        val b = activity
        b.hideLoading()
        val pageBean = t as? MessageListPageBean ?: return
        if (pageBean.ret == 0) {
            pageBean.data?.let {
                // Items are appended to the existing list, not swapped in, so each call adds a
                // page.
                b.messages.addAll(it)
                b.adapter?.notifyDataSetChanged()
            }
        }
    }
}

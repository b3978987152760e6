/*
 * Deletes one message of DeviceMessageActivity, acting as both the confirm action of a notice
 * dialog and the server-reply handler. onAction removes a message that has no id from the list at
 * once. A message with an id is instead posted to the delete endpoint, with a new callback for the
 * same item. onResult removes it locally only on ret 0.
 */
package com.garsavex.navishare.ui

import api.ApiClient
import com.garsavex.gpsunauth.bean.MessageListPageBean
import com.garsavex.gpsunauth.param.BaseIdParam
import com.ui.uicenter.R
import app.dialog.NoticeCallback
import net.ResultCallback
import app.page.BasePageBean2

class MessageDeleteCallback(private val activity: DeviceMessageActivity, private val result: MessageListPageBean.DataResult) : NoticeCallback, ResultCallback {
    override fun onAction() {
        val b = activity
        val k0 = result
        // A message without an id has no server copy, so only the local list changes.
        if (k0.id == null) {
            b.messages.remove(k0)
            b.adapter?.notifyDataSetChanged()
        } else {
            b.showLoading()
            val id = k0.id!!.toInt()
            // The new callback keeps the same item, so onResult can remove exactly that entry.
            val callback = MessageDeleteCallback(b, k0)
            val param = BaseIdParam()
            param.id = id
            ApiClient.getInstance().post("/gps/extra/message/delete", param, BasePageBean2::class.java, callback)
        }
    }

    override fun onResult(t: BasePageBean2?) {
        val pageBean = t
        val b = activity
        val k0 = result
        b.hideLoading()
        if (pageBean!!.ret == 0) {
            b.messages.remove(k0)
            b.adapter?.notifyDataSetChanged()
        } else {
            // On a non-zero ret the entry stays in the list, and only a failure toast is shown.
            b.showToast(R.string.delete_fail)
        }
    }
}

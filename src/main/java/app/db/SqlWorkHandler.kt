package app.db

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.compat.AppHelper

/**
 * Runs identifier queries on AppHelper's SQL thread. Message 11 (kind 5) queries the id of the
 * message's "type" (and "appid"), leaves it in AppHelper.pendingId and wakes the waiting caller.
 */
class SqlWorkHandler(looper: Looper, val kind: Int) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        if (msg.what != 11) {
            return
        }
        val type = msg.data.getInt("type")
        val appId = msg.data.getString("appid")
        val id = AppHelper.dbHelper?.query(type, appId)
        synchronized(AppHelper.lock) {
            AppHelper.pendingId = id
            (AppHelper.lock as Object).notifyAll()
        }
    }
}

/*
 * Reads the extInfo JSON from the session login data to decide whether an insurance reminder is
 * due, treating coverage as lasting one year from insuranceDate. When fewer than 30 days remain or
 * the date has passed, it posts a MessageBody on the default EventBus and returns a matching
 * DataResult. Otherwise, or on missing data or a parse failure, it returns null. The display name
 * is brand plus model, falling back to plate and then to the device name.
 */
package com.garsavex.navishare.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.garsavex.aborad.message.MessageBody
import com.garsavex.gpsunauth.bean.MessageListPageBean
import com.ui.uicenter.base.BaseMotoActivity
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * 设备保险检测帮助类。
 */

object InsuranceChecker {


    fun buildInsuranceEvent(activity: BaseMotoActivity<*>?):  MessageListPageBean.DataResult?{
        val loginData = AppSession.loginData
        if (loginData?.extInfo == null) {
            return null
        }
        val data = Gson().fromJson(loginData.extInfo, HashMap::class.java) ?: return null

        var plateNo = ""

        val brandName = data["brandName"]
        if (brandName != null) {
            plateNo += brandName.toString()
        }

        val modelName = data["modelName"]
        if (modelName != null) {
            plateNo += modelName
        }

        if (TextUtils.isEmpty(plateNo)) {
            val motoPlate = data["motoPlate"]
            if (motoPlate != null) {
                plateNo = motoPlate.toString()
            }
        }

        if (TextUtils.isEmpty(plateNo)) {
            plateNo =
                AppSession.loginData?.deviceInfo?.deviceName
                    .toString()
        }


        val insuranceDateStr = data["insuranceDate"]
        if (insuranceDateStr != null) {
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                // A string that does not parse throws ParseException, which is caught below so the
                // method returns null.
                val insuranceDate = sdf.parse(insuranceDateStr.toString())!!
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = insuranceDate.time
                calendar.add(Calendar.YEAR, 1)
                // Example: if the expiry one year after insuranceDate is 10 days away, deducted is
                // about 10 days in milliseconds, below 30 days, so the type is insuranceNotEnough.
                // If the expiry passed 5 days ago, deducted is negative, so the type is
                // insuranceTimeout.
                val deducted = calendar.timeInMillis - System.currentTimeMillis()
                if (deducted >= TimeUnit.DAYS.toMillis(30)) {
                    return null
                }
                val pushItem = MessageListPageBean.DataResult()
                if (deducted >= 0) {
                    pushItem.eventType = "insuranceNotEnough"
                } else {
                    pushItem.eventType = "insuranceTimeout"
                }

                pushItem.eventTime = System.currentTimeMillis()
                pushItem.deviceName = plateNo

                val newMessage = MessageBody()
                newMessage.extra = HashMap()
                newMessage.extra!!["deviceName"] = pushItem.deviceName
                newMessage.extra!!["eventType"] = pushItem.eventType
                newMessage.extra!!["type"] = "1"
                val sdfTime = SimpleDateFormat("yyyy-MM-dd")
                // The message extra holds today's date as yyyy-MM-dd text, while the DataResult
                // holds epoch milliseconds.
                newMessage.extra!!["eventTime"] = sdfTime.format(Date())

                EventBus.getDefault().post(newMessage)


                return pushItem

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        return null
    }

}

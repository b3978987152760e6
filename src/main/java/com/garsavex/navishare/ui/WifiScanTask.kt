/*
 * Runs in two stages chosen by type. Type 0 scans Wi-Fi, filters and orders the results, then on
 * the UI thread replaces the activity's wifiList and runs a type 1 task inline. Any other type
 * hides loading and refreshes the adapter. scanResults is read right after startScan, so it holds
 * whatever results are available at that moment.
 */
package com.garsavex.navishare.ui

import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.text.TextUtils
import com.garsavex.utils.WifiUtils

class WifiScanTask(private val activity: AddDeviceMotoActivity, private val type: Int) : Runnable
{
    override fun run()
    {
        when (type)
        {
            0 ->
            {
                val wifiUtils: WifiUtils = WifiUtils.instance
                val info: WifiManager = WifiUtils.getInstance(activity).wifiManager
                info.startScan()
                val list: List<ScanResult> = info.scanResults
                val wifiList = ArrayList<ScanResult>()
                for (element: ScanResult in list)
                {
                    // Networks with an empty SSID, such as hidden ones, are skipped.
                    if (TextUtils.isEmpty(element.SSID))
                    {
                        continue
                    }
                    // 以 moto_ 开头的热点排在最前
                    if (element.SSID.lowercase().startsWith("moto_"))
                    {
                        // Inserting at index 0 puts moto_ networks first but reverses their scan
                        // order: A then B ends up as B, A.
                        wifiList.add(0, element)
                    } else
                    {
                        wifiList.add(element)
                    }
                }
                activity.runOnUiThread {
                    activity.wifiList.clear()
                    activity.wifiList.addAll(wifiList)
                    // run() is called directly, so the adapter refresh happens on the UI thread
                    // right after the list swap.
                    WifiScanTask(activity, 1).run()
                }
            }

            else ->
            {
                activity.hideLoading()
                activity.wifiAdapter?.notifyDataSetChanged()
            }
        }
    }
}

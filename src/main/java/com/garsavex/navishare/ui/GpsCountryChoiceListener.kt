/*
 * Responds to ticks in a multi-choice country dialog of GpsUpdateActivity. It records the tick in
 * receivedBlocks, adjusts the running selected size kept in retryCount, and rewrites statusText
 * with the total and selected sizes. WmEdog supplies the size of each entry, from a different
 * table depending on whether the activity is scanning.
 */
package com.garsavex.navishare.ui

import android.content.DialogInterface
import android.graphics.Color
import com.WmCommon.WmEdog
import com.garsavex.navishare.R

class GpsCountryChoiceListener(
    private val activity: GpsUpdateActivity
) : DialogInterface.OnMultiChoiceClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int, isChecked: Boolean) {
        // receivedBlocks is indexed by dialog position, so it needs a slot for every entry; 1
        // marks checked and 0 unchecked.
        activity.receivedBlocks!![which] = if (isChecked) 1 else 0

        if (activity.scanning) {
            if (isChecked) {
                activity.retryCount += WmEdog.getMachineBtCountrySize(which)
            } else {
                activity.retryCount -= WmEdog.getMachineBtCountrySize(which)
            }
        } else {
            if (isChecked) {
                activity.retryCount += WmEdog.getDwmCountryGpsItemSize(which)
            } else {
                activity.retryCount -= WmEdog.getDwmCountryGpsItemSize(which)
            }
        }

        // Sizes are shown as a whole part of 1024 plus a two-digit fraction. For 2560: 2560/1024 = 2,
        // and 512*100/1024 = 50, so the text reads "2.50".
        val gusuans = StringBuilder().apply {
            append(activity.getString(R.string.update_can_size))
            append(activity.totalBlocks / 1024)
            append('.')
            append((activity.totalBlocks % 1024 * 100 / 1024).toString().padStart(2, '0'))
            append(activity.getString(R.string.update_end_charactor))
            append(activity.getString(R.string.update_selected_size))
            append(activity.retryCount / 1024)
            append('.')
            append((activity.retryCount % 1024 * 100 / 1024).toString().padStart(2, '0'))
            append(activity.getString(R.string.update_end_charactor))
        }.toString()

        // Blue means the selection is smaller than totalBlocks; red means it equals or exceeds it.
        if (activity.retryCount < activity.totalBlocks) {
            activity.statusText!!.setTextColor(Color.BLUE)
        } else {
            activity.statusText!!.setTextColor(Color.RED)
        }
        activity.statusText!!.text = gusuans
    }
}

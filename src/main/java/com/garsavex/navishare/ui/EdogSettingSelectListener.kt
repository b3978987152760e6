/*
 * Receives an integer result for one setting row: a non-negative result is stored as that row's
 * item value and the adapter is told to redraw. A negative result is ignored whatever kind is.
 */
package com.garsavex.navishare.ui

import ble.IntCallback

class EdogSettingSelectListener(
    @JvmField val activity: EdogSettingActivity,
    @JvmField val position: Int,
    @JvmField val adapter: EdogSettingAdapter,
    @JvmField val kind: Int
) : IntCallback {

    override fun onResult(result: Int) {
        when (kind) {
            0 -> {
                // setItemValue runs before notifyDataSetChanged, so the redraw reads the new
                // value.
                if (result >= 0) {
                    activity.getMachineBt().setItemValue(position, result)
                    adapter.notifyDataSetChanged()
                }
            }
            else -> {
                if (result >= 0) {
                    activity.getMachineBt().setItemValue(position, result)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}

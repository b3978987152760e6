/*
 * Applies a value chosen in a setting picker to the settings held in activity.machineBt at a fixed
 * position, then redraws the list. caseIndex picks how the callback's int becomes the stored
 * value: most cases store it as-is, while cases 23 to 26 treat it as an index into one of the
 * activity's lookup lists. A negative result is ignored in every case, so nothing is stored or
 * redrawn.
 */
package com.garsavex.navishare.ui

import ble.IntCallback

/**
 * position is the setting's slot in machineBt and is fixed at construction, so each listener
 * instance serves exactly one row.
 */
class EdogSettingItemListener(
    private val activity: EdogSettingActivity,
    private val position: Int,
    private val adapter: EdogSettingAdapter,
    private val caseIndex: Int,
) : IntCallback {

    override fun onResult(result: Int) {
        when (caseIndex) {
            // A negative result skips both the store and the redraw, leaving machineBt and the
            // list unchanged.
            0 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                // notifyDataSetChanged redraws every row rather than only position, and it runs
                // after the store so the row reads the new value.
                adapter.notifyDataSetChanged()
            }
            // Cases 1 to 22, 27, 28 and the else branch run exactly the same code as case 0.
            1 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
            2 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
            3 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
            4 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
            5 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
            6 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
            7 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
            8 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
            9 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
            10 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
            11 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
            12 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
            13 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
            14 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
            15 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
            16 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
            17 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
            18 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
            19 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
            20 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
            21 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
            22 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
            23 -> if (result >= 0) {
                // Here result is a list index, not the value: result 2 stores gainsBackup[2];
                // gainsBackup must be non-null and hold that index, or the call throws.
                activity.machineBt.setValueAt(position, activity.gainsBackup?.get(result)!!)
                adapter.notifyDataSetChanged()
            }
            24 -> if (result >= 0) {
                // Same lookup as case 23, but from gains instead of gainsBackup.
                activity.machineBt.setValueAt(position, activity.gains?.get(result)!!)
                adapter.notifyDataSetChanged()
            }
            25 -> if (result >= 0) {
                // Indexes offsetsNarrow with result, so result must be below its size.
                activity.machineBt.setValueAt(position, activity.offsetsNarrow[result])
                adapter.notifyDataSetChanged()
            }
            26 -> if (result >= 0) {
                // Indexes offsetsWide the same way; the narrow and wide cases differ only in the
                // list used.
                activity.machineBt.setValueAt(position, activity.offsetsWide[result])
                adapter.notifyDataSetChanged()
            }
            // From case 27 on, the raw result is stored again.
            27 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
            28 -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
            else -> if (result >= 0) {
                activity.machineBt.setValueAt(position, result)
                adapter.notifyDataSetChanged()
            }
        }
    }
}

/*
 * Routes list item clicks either into the edog settings editor or into the Stripe country
 * dropdown, and the kind given at construction picks the path. On the settings path, the tapped
 * row's code from machineBt.getPosition selects a row handler. Each handler takes a preselected
 * index from the row's current value in machineBt.getData and builds the option labels. It then
 * passes the title, ok and cancel string IDs, the options, the index and a new listener to the
 * activity's G or H. For the two speed rows it also writes the numeric option values into the
 * activity's gainsBackup or gains array, and they stay there after the click. On the country path,
 * the clicked Country's code becomes the layout's selected country.
 */
package com.garsavex.navishare.ui

import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import com.garsavex.navishare.R
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.core.model.Country

/**
 * Item click listener shared by the edog settings list and the country input layout;
 * [kind] selects which target handles the click.
 */
class ListItemClickDispatcher(
    val target: KeyEvent.Callback,
    val kind: Int
) : AdapterView.OnItemClickListener {
    /**
     * positionTemp is handed unchanged to every listener built below, so the listener and
     * machineBt address the same row. parent is read only on the country path, and view and id are
     * not used.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, positionTemp: Int, id: Long) {
        // Kind 0 expects an EdogSettingActivity target, and any other value a
        // CountryTextInputLayout. A target that doesn't match its kind fails the cast with
        // ClassCastException.
        when (kind) {
            // Inside this branch, with makes the activity's members, such as adapter, reachable
            // without qualification.
            0 -> {
                with(target as EdogSettingActivity) {
                    // With no adapter set on the activity the click does nothing. Every branch
                    // below reaches the activity and machineBt through this adapter, not through
                    // target directly.
                    val adapter = adapter ?: return
                    // Shared labels for the on/off rows: index 0 is the close string and index 1
                    // the open string, so a preselected index of 0 means off.
                    val selectedOff = intArrayOf(R.string.main_info_edog_opened_close, R.string.main_info_edog_opened_open)
                    // Each known row code picks a title, an option set and a listener kind. This
                    // when has no else, so a code that matches no branch leaves the click without
                    // effect.
                    when (adapter.activity.machineBt.getPosition(positionTemp)) {
                        0xa0 -> {
                            // Any nonzero stored value maps to index 1, so a stored 2 preselects
                            // the second option just as 1 does. The trailing integer given to
                            // EdogSettingItemListener, 10 here, differs per row and travels to the
                            // listener with the position and adapter.
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            adapter.activity.G(R.string.machine_setting_aodi_interfere, R.string.ok, R.string.cancel, selectedOff, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 10))
                        }
                        0xa1 -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            adapter.activity.G(R.string.machine_setting_ai_interfere, R.string.ok, R.string.cancel, selectedOff, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 2))
                        }
                        0xa2 -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            // This row has its own two labels, but it uses the same 0 versus
                            // nonzero rule for the preselected option as the on/off rows.
                            val popData = intArrayOf(R.string.machine_setting_car_mod_small, R.string.machine_setting_car_mod_big)
                            adapter.activity.G(R.string.machine_setting_car_mod, R.string.ok, R.string.cancel, popData, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 14))
                        }
                        0xa3 -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            val popData = intArrayOf(R.string.machine_setting_radar_type_narrow, R.string.machine_setting_radar_type_wide)
                            adapter.activity.G(R.string.machine_setting_radar_type, R.string.ok, R.string.cancel, popData, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 17))
                        }
                        0xa4 -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            val popData = intArrayOf(R.string.machine_setting_radar_gandu_middle, R.string.machine_setting_radar_gandu_hight)
                            adapter.activity.G(R.string.machine_setting_radar_gandu, R.string.ok, R.string.cancel, popData, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 18))
                        }
                        0xa5 -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            adapter.activity.G(R.string.machine_setting_gps_life_port, R.string.ok, R.string.cancel, selectedOff, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 19))
                        }
                        0xa6 -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            adapter.activity.G(R.string.machine_setting_gps_traffic_port, R.string.ok, R.string.cancel, selectedOff, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 20))
                        }
                        0xa7 -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            adapter.activity.G(R.string.machine_setting_gps_redlight_port, R.string.ok, R.string.cancel, selectedOff, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 22))
                        }
                        0xa8 -> {
                            // A leading "off" entry (0) is added when the upper bound is positive
                            var speedOffset = 0
                            if (adapter.activity.machineBt.vary(positionTemp) > 0) speedOffset = 1
                            // The count comes from the tens of vary and base, plus one for the
                            // inclusive range and one for the off entry. Example: vary 120 and
                            // base 30 give 12 - 3 + 1 + 1 = 11 slots, filled below as 0, 30, 40,
                            // ... 120.
                            val radarSpeedSize = (adapter.activity.machineBt.vary(positionTemp) / 10) - (adapter.activity.machineBt.base(positionTemp) / 10) + 1 + speedOffset
                            // The array is assigned to the activity rather than to a local, so the
                            // values remain there after this method returns.
                            adapter.activity.gainsBackup = IntArray(radarSpeedSize)
                            var spaceIndex = 0
                            var iSpeed: Int
                            // This is the same test as the offset above, so slot 0 holds the off
                            // value exactly when the extra slot was counted.
                            if (adapter.activity.machineBt.vary(positionTemp) > 0) {
                                adapter.activity.gainsBackup!![0] = 0
                                spaceIndex = 1
                            }
                            var tempSpeed = adapter.activity.machineBt.base(positionTemp)
                            // Starting at spaceIndex keeps slot 0 for the off entry when there is
                            // one. Each later slot is 10 above the one before, beginning at base.
                            for (i in spaceIndex until radarSpeedSize) {
                                iSpeed = tempSpeed
                                adapter.activity.gainsBackup!![i] = iSpeed
                                tempSpeed = iSpeed + 10
                            }
                            // One label per slot, all filled in the scan below.
                            val s1 = Array(adapter.activity.gainsBackup!!.size) { "" }
                            // The result is the last slot whose value equals the stored data, or 0
                            // when none matches. In the same pass, value 0 gets the close label
                            // and every other value its decimal text.
                            val selectSpeedIndex = run {
                                var found = 0
                                for (i in 0 until adapter.activity.gainsBackup!!.size) {
                                    if (adapter.activity.gainsBackup!![i] == adapter.activity.machineBt.getData(positionTemp)) {
                                        found = i
                                    }
                                    if (adapter.activity.gainsBackup!![i] == 0) {
                                        s1[i] = adapter.activity.getString(R.string.main_info_edog_opened_close)
                                    } else {
                                        s1[i] = adapter.activity.gainsBackup!![i].toString()
                                    }
                                }
                                found
                            }
                            // H receives ready-made label strings here rather than resource IDs,
                            // together with listener kind 23.
                            adapter.activity.H(R.string.machine_setting_speed_alarm, R.string.ok, R.string.cancel, s1, selectSpeedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 23))
                            return
                        }
                        0xa9 -> {
                            // A leading "auto" entry (0xff) is added unless the device already reports auto
                            val speedOffset: Int = if (adapter.activity.machineBt.barCode(positionTemp) == 0xff) 0 else 1
                            // The count rule matches the previous row, but the extra slot now
                            // depends on barCode. Example: barCode 0, vary 100 and base 40 give 10
                            // - 4 + 1 + 1 = 8 slots, filled as 0xff, 40, 50, ... 100.
                            val radarSpeedSize = (adapter.activity.machineBt.vary(positionTemp) / 10) - (adapter.activity.machineBt.base(positionTemp) / 10) + 1 + speedOffset
                            // Unlike the previous row, these values go into the activity's gains
                            // array.
                            adapter.activity.gains = IntArray(radarSpeedSize)
                            var spaceIndex = 0
                            var iSpeed: Int
                            // This mirrors the speedOffset test, so slot 0 holds 0xff exactly when
                            // the extra slot was counted.
                            if (adapter.activity.machineBt.barCode(positionTemp) != 0xff) {
                                adapter.activity.gains!![0] = 0xff
                                spaceIndex = 1
                            }
                            var tempSpeed = adapter.activity.machineBt.base(positionTemp)
                            for (i in spaceIndex until radarSpeedSize) {
                                iSpeed = tempSpeed
                                adapter.activity.gains!![i] = iSpeed
                                tempSpeed = iSpeed + 10
                            }
                            val s1 = Array(adapter.activity.gains!!.size) { "" }
                            // When the stored data matches no slot, the preselection falls back to
                            // index 1, not 0. Otherwise the last matching slot wins.
                            var selectSpeedIndex = 1
                            for (i in s1.indices) {
                                if (adapter.activity.gains!![i] == adapter.activity.machineBt.getData(positionTemp)) {
                                    selectSpeedIndex = i
                                }
                                // 0xff is labelled auto, 0 is labelled close, and any other value
                                // shows its decimal text.
                                if (adapter.activity.gains!![i] == 0xff) {
                                    s1[i] = adapter.activity.getString(R.string.machine_setting_radar_speed_limit_auto)
                                } else if (adapter.activity.gains!![i] == 0) {
                                    s1[i] = adapter.activity.getString(R.string.main_info_edog_opened_close)
                                } else {
                                    s1[i] = adapter.activity.gains!![i].toString()
                                }
                            }
                            // The title, the labels and listener kind 24 differ from the previous
                            // row; the option strings are passed to H in the same way.
                            adapter.activity.H(R.string.machine_setting_radar_speed_limit, R.string.ok, R.string.cancel, s1, selectSpeedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 24))
                        }
                        0xaa -> {
                            // This on/off row is handled like the earlier ones but uses listener
                            // kind 21. Kind numbers do not follow the order of the row codes.
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            adapter.activity.G(R.string.machine_setting_up_speed_cotinuous, R.string.ok, R.string.cancel, selectedOff, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 21))
                        }
                        0xab -> {
                            val s = Array(adapter.activity.offsetsNarrow.size) { "" }
                            // When the stored data is not found in offsetsNarrow, the preselection
                            // falls back to index 10. Otherwise the last matching entry wins.
                            var selectedIndex = 10
                            for (i in adapter.activity.offsetsNarrow.indices) {
                                if (adapter.activity.machineBt.getData(positionTemp) == adapter.activity.offsetsNarrow[i]) selectedIndex = i
                                // Offsets are labelled only with their decimal text, without the
                                // close or auto labels the speed rows use.
                                s[i] = adapter.activity.offsetsNarrow[i].toString()
                            }
                            adapter.activity.H(R.string.machine_setting_speed_mod, R.string.ok, R.string.cancel, s, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 25))
                        }
                        0xac -> {
                            val s = Array(adapter.activity.offsetsWide.size) { "" }
                            // This is the same scan over offsetsWide, falling back to index 12
                            // when nothing matches.
                            var selectedIndex = 12
                            for (i in adapter.activity.offsetsWide.indices) {
                                if (adapter.activity.offsetsWide[i] == adapter.activity.machineBt.getData(positionTemp)) selectedIndex = i
                                s[i] = adapter.activity.offsetsWide[i].toString()
                            }
                            adapter.activity.H(R.string.machine_setting_time_zoom, R.string.ok, R.string.cancel, s, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 26))
                        }
                        0xad -> {
                            // The stored value is used directly as the index into the four labels
                            // that follow: 0 close, 1 red, 2 green, 3 blue.
                            val selectedIndex = adapter.activity.machineBt.getData(positionTemp)
                            val popData = intArrayOf(R.string.main_info_edog_opened_close, R.string.machine_setting_light_color_red, R.string.machine_setting_light_color_green, R.string.machine_setting_light_color_blue)
                            adapter.activity.G(R.string.machine_setting_light_color, R.string.ok, R.string.cancel, popData, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 27))
                        }
                        0xae -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            adapter.activity.G(R.string.machine_setting_k, R.string.ok, R.string.cancel, selectedOff, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 28))
                        }
                        0xaf -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            adapter.activity.G(R.string.machine_setting_k1, R.string.ok, R.string.cancel, selectedOff, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 29))
                        }
                        0xb0 -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            // Rows 0xb0 and 0xb1 build an EdogSettingSelectListener with kinds 0
                            // and 1, while 0xb2 and 0xb3 reuse kinds 0 and 1 on
                            // EdogSettingItemListener. A kind number therefore only has meaning
                            // together with its listener class.
                            adapter.activity.G(R.string.machine_setting_k2, R.string.ok, R.string.cancel, selectedOff, selectedIndex, EdogSettingSelectListener(adapter.activity, positionTemp, adapter, 0))
                        }
                        0xb1 -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            adapter.activity.G(R.string.machine_setting_k3, R.string.ok, R.string.cancel, selectedOff, selectedIndex, EdogSettingSelectListener(adapter.activity, positionTemp, adapter, 1))
                        }
                        0xb2 -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            // Back on EdogSettingItemListener, kinds 0 through 9 run in order for
                            // the rows from here to 0xba, except that kind 2 was already used by
                            // row 0xa1.
                            adapter.activity.G(R.string.machine_setting_k4, R.string.ok, R.string.cancel, selectedOff, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 0))
                        }
                        0xb3 -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            adapter.activity.G(R.string.machine_setting_k5, R.string.ok, R.string.cancel, selectedOff, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 1))
                        }
                        0xb4 -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            adapter.activity.G(R.string.machine_setting_ka, R.string.ok, R.string.cancel, selectedOff, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 3))
                        }
                        0xb5 -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            adapter.activity.G(R.string.machine_setting_ka1, R.string.ok, R.string.cancel, selectedOff, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 4))
                        }
                        0xb6 -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            adapter.activity.G(R.string.machine_setting_ka2, R.string.ok, R.string.cancel, selectedOff, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 5))
                        }
                        0xb7 -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            adapter.activity.G(R.string.machine_setting_ka3, R.string.ok, R.string.cancel, selectedOff, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 6))
                        }
                        0xb8 -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            adapter.activity.G(R.string.machine_setting_ka4, R.string.ok, R.string.cancel, selectedOff, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 7))
                        }
                        0xb9 -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            adapter.activity.G(R.string.machine_setting_ka5, R.string.ok, R.string.cancel, selectedOff, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 8))
                        }
                        0xba -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            adapter.activity.G(R.string.machine_setting_laser, R.string.ok, R.string.cancel, selectedOff, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 9))
                        }
                        0xbb -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            adapter.activity.G(R.string.machine_setting_st, R.string.ok, R.string.cancel, selectedOff, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 11))
                        }
                        0xbc -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            adapter.activity.G(R.string.machine_setting_mtr, R.string.ok, R.string.cancel, selectedOff, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 12))
                        }
                        0xbd -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            adapter.activity.G(R.string.machine_setting_x, R.string.ok, R.string.cancel, selectedOff, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 13))
                        }
                        0xbe -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            adapter.activity.G(R.string.machine_setting_ku, R.string.ok, R.string.cancel, selectedOff, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 15))
                        }
                        0xbf -> {
                            val selectedIndex = if (adapter.activity.machineBt.getData(positionTemp) == 0) 0 else 1
                            // This is the last row code handled. Like the other on/off rows, it
                            // passes selectedOff and the 0 versus nonzero index, with listener
                            // kind 16.
                            adapter.activity.G(R.string.machine_setting_singure, R.string.ok, R.string.cancel, selectedOff, selectedIndex, EdogSettingItemListener(adapter.activity, positionTemp, adapter, 16))
                        }
                    }
                }
            }
            // The tapped row of the Stripe country dropdown becomes its selection.
            else -> (parent?.getItemAtPosition(positionTemp) as? Country)?.let { (target as CountryTextInputLayout).setSelectedCountryCode(it.code) }
        }
    }
}

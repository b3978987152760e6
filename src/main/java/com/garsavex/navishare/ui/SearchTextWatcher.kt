/*
 * Watches a search field for one of two activities chosen by mode. The activity must be a
 * DeviceGeofenceActivity for mode 0 and a ZySearchLocationActivity otherwise, or the cast in
 * afterTextChanged throws ClassCastException. Only afterTextChanged does any work; the before and
 * on callbacks forward to empty helpers.
 */
package com.garsavex.navishare.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.garsavex.log.util.ZyLog
import com.ui.uicenter.base.BaseMotoActivity

/**
 * mode 0: filters the geofence list of [DeviceGeofenceActivity],
 * otherwise: clears the results of [ZySearchLocationActivity] when the search text is emptied.
 */
class SearchTextWatcher(
    val activity: BaseMotoActivity<*>,
    val mode: Int,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            0 -> {
                ignoreTextChangeA(s, start, count, after)
            }

            else -> {
                ignoreTextChangeB(s, start, count, after)
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {
                ignoreTextChangeC(s, start, before, count)
            }

            else -> {
                ignoreTextChangeD(s, start, before, count)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                val search = s.toString()
                val activity = activity as DeviceGeofenceActivity
                val geofenceItems = activity.geofenceItems
                // Clearing first rebuilds the visible list from tempItems on every edit, so
                // repeated edits never add duplicates.
                geofenceItems.clear()
                val search2 = search
                if (TextUtils.isEmpty(search2)) {
                    geofenceItems.addAll(activity.tempItems)
                } else {
                    for (result in activity.tempItems) {
                        val name = result.name
                        // The match is a case-sensitive substring test: searching "Home" keeps
                        // "Home base" and "My Home" but drops "home".
                        if (name.contains(search2)) {
                            geofenceItems.add(result)
                        }
                    }
                }
                val geofenceAdapter = activity.geofenceAdapter
                geofenceAdapter?.notifyDataSetChanged()
            }

            else -> {
                ZyLog.d("search =$s")
                // Only an empty query clears the POI results; typed text changes nothing here.
                if (TextUtils.isEmpty(s.toString())) {
                    val activity = activity as ZySearchLocationActivity
                    activity.poiItems.clear()
                    val poiAdapter = activity.poiAdapter
                    poiAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Like its three siblings, this helper does nothing, so text changes before afterTextChanged
     * have no effect in either mode.
     */
    private fun ignoreTextChangeA(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private fun ignoreTextChangeB(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private fun ignoreTextChangeC(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private fun ignoreTextChangeD(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}

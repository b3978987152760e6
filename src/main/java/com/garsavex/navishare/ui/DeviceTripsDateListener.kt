/*
 * Copies the day picked in a CalendarView into the activity's shared calendar and logs the raw
 * values under the activity's tag.
 */
package com.garsavex.navishare.ui

import android.widget.CalendarView
import java.util.Calendar
import timber.log.Timber

class DeviceTripsDateListener(@JvmField val activity: DeviceTripsActivity) : CalendarView.OnDateChangeListener{
    override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        val logger = Timber.Forest
        // a Timber tag applies only to the next log call, so it has to come right before i
        logger.tag(activity.logTag)
        logger.i("showDatePicker: $year,$month,$dayOfMonth")
        // month is zero-based in both CalendarView and Calendar, so it passes through unchanged;
        // of the time fields only the hour is reset, to 0
        activity.calendar.apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
            set(Calendar.HOUR_OF_DAY, 0)
        }
    }
}

/*
 * Lets the user view and pick dates for a device, with the end date prefilled from the insurance
 * date stored in the session's login data. initData must run first because it creates the display
 * formatter that later date text relies on. initEvent wires the start icon, end icon and confirm
 * button to one listener class, told apart by indexes 0, 1 and 2. showDatePicker builds a bottom
 * wheel popup by hand: it fills the popup's fields, views and lists in order, preselects today,
 * and hands results to a DatePickCallback that holds the text view to update.
 */
package com.garsavex.navishare.ui

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.TextView
import callbacks.DatePickCallback
import com.bruce.pickerview.LoopView
import com.google.gson.Gson
import com.garsavex.navishare.R
import com.garsavex.navishare.databinding.ActivityDeviceTimeSetBinding
import com.garsavex.navishare.utils.AppSession
import com.ui.uicenter.base.BaseMotoActivity
import com.bruce.pickerview.popwindow.DatePickerPopWin
import dayloop.DayLoopListener
import kotlin.jvm.internal.Ref
import timber.log.Timber
import monthloop.MonthLoopListener
import yearloop.YearLoopListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import com.bruce.pickerview.R as PickerR

class DeviceTimeSetActivity : BaseMotoActivity<ActivityDeviceTimeSetBinding>() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Keeps the raw ISO yyyy-MM-dd text, not the displayed form.
     */
    var selectedDate = ""
    /**
     * Built from a string resource in initData, so reading it before that throws.
     */
    lateinit var format: SimpleDateFormat
    val isoDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")


    /**
     * Replaced wholesale by the parsed login extInfo, and Gson fills it with its default value
     * types.
     */
    var extInfoMap: HashMap<String, Any> = HashMap()
    val insuranceDateKey = "insuranceDate"


    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_device_time_set

    override fun initData(savedInstanceState: Bundle?) {
        format = SimpleDateFormat(getString(R.string.date_format))
        val extInfo = AppSession.loginData.extInfo

        if (extInfo != null) {
            try {
                val gson = Gson()
                // Passing the HashMap class makes Gson build a fresh map, and the previous one is
                // dropped.
                extInfoMap = gson.fromJson(extInfo, extInfoMap.javaClass)
                // A value that is not a string throws ClassCastException here, which the catch
                // logs. A missing key yields null, so nothing is shown.
                val dateString: String? = extInfoMap[insuranceDateKey] as String?

                dateString?.let {
                    selectedDate = it
                    // Parses the stored text as ISO, then formats it with the resource pattern for
                    // display. A malformed stored date throws ParseException, which the catch logs
                    // while the text view keeps its old text.
                    binding?.tvEndDate?.setText(format.format(isoDateFormat.parse(selectedDate)))
                }
            } catch (ex: Exception) {
                val logger = Timber.Forest
                logger.tag("DeviceTimeSetActivity")
                logger.e(ex)
            }
        }

    }

    /**
     * Indexes 0 and 1 select the start and end picker, and 2 is the confirm action.
     */
    override fun initEvent() {
        binding?.ivStartDate?.setOnClickListener(
            TimeSetClickListener(
                this,
                0
            )
        )
        binding?.ivEndDate?.setOnClickListener(
            TimeSetClickListener(
                this,
                1
            )
        )
        binding?.btnConfirm?.setOnClickListener(TimeSetClickListener(this, 2))
    }

    fun showDatePicker(indexItem: Int) {

        // Wrapped in a mutable reference so the callback and this method share the same holder.
        val dateTextView = Ref.ObjectRef<TextView?>()
        // Any index other than 0 targets the end date view.
        dateTextView.element = if (indexItem == 0) binding?.tvStartDate else binding?.tvEndDate

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // The year wheel runs from the current year minus 10 up to, but not including, plus 10
        // (see the list loop below).
        val maxYear = currentYear + 10
        val minYear = currentYear - 10
        val callback: DatePickCallback =
            DatePickCallback(
                dateTextView,
                this@DeviceTimeSetActivity,
                indexItem,
                7
            )
        Calendar.getInstance().get(Calendar.YEAR)
        val date: String = SimpleDateFormat(
            "yyyy-MM-dd", Locale.CHINA
        ).format(Date())
        //“确认”和“取消”两按钮的颜色
        val cancelColor: Int = Color.parseColor("#999999")
        val confirmColor: Int = Color.parseColor("#303F9F")
        if (minYear > maxYear) {
            throw IllegalArgumentException()
        }

        // Configure the picker popup before its views are created
        val pickerPopWin = DatePickerPopWin()
        pickerPopWin.yearPos = 0
        pickerPopWin.monthPos = 0
        pickerPopWin.dayPos = 0
        pickerPopWin.yearList = ArrayList()
        pickerPopWin.monthList = ArrayList()
        pickerPopWin.dayList = ArrayList()
        pickerPopWin.minYear = minYear
        pickerPopWin.maxYear = maxYear
        // Empty texts keep the layout's own button labels, because the checks further down
        // override only non-empty text.
        pickerPopWin.textCancel = ""
        pickerPopWin.textConfirm = ""
        pickerPopWin.pickerContext = this
        pickerPopWin.datePickedListener = callback
        pickerPopWin.colorCancel = cancelColor
        pickerPopWin.colorConfirm = confirmColor
        pickerPopWin.btnTextSize = 16

        // Preselect today's date
        if (!TextUtils.isEmpty(date)) {
            val parser = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val parsedDate: Date? = try {
                parser.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            // -1 marks a failed parse, and the wheel positions then stay at 0.
            val time: Long = parsedDate?.time ?: -1L
            val pickedCalendar = Calendar.getInstance(Locale.CHINA)
            if (time != -1L) {
                pickedCalendar.timeInMillis = time
                // Wheel positions are zero-based indexes. On day 15 of the fourth month, yearPos
                // is 10 (current year minus minYear), monthPos is 3 because Calendar months start
                // at 0, and dayPos is 14.
                pickerPopWin.yearPos = pickedCalendar.get(Calendar.YEAR) - pickerPopWin.minYear
                pickerPopWin.monthPos = pickedCalendar.get(Calendar.MONTH)
                pickerPopWin.dayPos = pickedCalendar.get(Calendar.DAY_OF_MONTH) - 1
            }
        }

        // Views must exist before the colors, text sizes and listeners below can be applied, so
        // inflation comes after the field setup.
        pickerPopWin.contentLayout = LayoutInflater.from(pickerPopWin.pickerContext)
            .inflate(com.bruce.pickerview.R.layout.layout_date_picker, null)
        pickerPopWin.cancelBtn = pickerPopWin.contentLayout.findViewById<Button>(com.bruce.pickerview.R.id.btn_cancel)
        pickerPopWin.cancelBtn.setTextColor(pickerPopWin.colorCancel)
        val btnTextSize = pickerPopWin.btnTextSize.toFloat()
        pickerPopWin.cancelBtn.textSize = btnTextSize
        pickerPopWin.confirmBtn = pickerPopWin.contentLayout.findViewById<Button>(com.bruce.pickerview.R.id.btn_confirm)
        pickerPopWin.confirmBtn.setTextColor(pickerPopWin.colorConfirm)
        pickerPopWin.confirmBtn.textSize = btnTextSize
        pickerPopWin.yearLoopView = pickerPopWin.contentLayout.findViewById<LoopView>(com.bruce.pickerview.R.id.picker_year)
        pickerPopWin.monthLoopView = pickerPopWin.contentLayout.findViewById<LoopView>(com.bruce.pickerview.R.id.picker_month)
        pickerPopWin.dayLoopView = pickerPopWin.contentLayout.findViewById<LoopView>(com.bruce.pickerview.R.id.picker_day)
        pickerPopWin.pickerContainer = pickerPopWin.contentLayout.findViewById<View>(com.bruce.pickerview.R.id.container_picker)
        // Each wheel gets a listener bound to the popup, so scrolling reaches the popup's state.
        pickerPopWin.yearLoopView.setLoopListener(YearLoopListener(pickerPopWin, 28))
        pickerPopWin.monthLoopView.setLoopListener(MonthLoopListener(pickerPopWin, 27))
        pickerPopWin.dayLoopView.setLoopListener(DayLoopListener(pickerPopWin, 1))

        val firstYear = pickerPopWin.minYear
        val yearCount = pickerPopWin.maxYear - firstYear
        // The until excludes maxYear. With minYear Y-10 and maxYear Y+10, the list holds 20
        // entries from Y-10 through Y+9, and yearPos 10 lands on the current year.
        for (offset in 0 until yearCount) {
            pickerPopWin.yearList.add(DatePickerPopWin.padTwoDigits(firstYear + offset))
        }
        for (month in 1..12) {
            pickerPopWin.monthList.add(DatePickerPopWin.padTwoDigits(month))
        }
        pickerPopWin.yearLoopView.setDataList(pickerPopWin.yearList)
        pickerPopWin.yearLoopView.setInitPosition(pickerPopWin.yearPos)
        pickerPopWin.monthLoopView.setDataList(pickerPopWin.monthList)
        pickerPopWin.monthLoopView.setInitPosition(pickerPopWin.monthPos)
        // Called only after the year and month lists and positions are set.
        pickerPopWin.initDayPicker()
        // The popup itself handles taps on both buttons and on the backdrop.
        pickerPopWin.cancelBtn.setOnClickListener(pickerPopWin)
        pickerPopWin.confirmBtn.setOnClickListener(pickerPopWin)
        pickerPopWin.contentLayout.setOnClickListener(pickerPopWin)
        if (!TextUtils.isEmpty(pickerPopWin.textConfirm)) {
            pickerPopWin.confirmBtn.text = pickerPopWin.textConfirm
        }
        if (!TextUtils.isEmpty(pickerPopWin.textCancel)) {
            pickerPopWin.cancelBtn.text = pickerPopWin.textCancel
        }
        pickerPopWin.isTouchable = true
        pickerPopWin.isFocusable = true
        pickerPopWin.setBackgroundDrawable(BitmapDrawable())
        pickerPopWin.animationStyle = com.bruce.pickerview.R.style.FadeInPopWin
        pickerPopWin.contentView = pickerPopWin.contentLayout
        // -1 is the MATCH_PARENT constant, so the popup fills the window in both directions.
        pickerPopWin.width = -1
        pickerPopWin.height = -1

        // Slide the picker in from the bottom
        val animation: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f
        )
        // The window is shown first. Then its picker container animates from one of its own
        // heights below its place up into position, over 400 ms.
        pickerPopWin.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        animation.duration = 400L
        animation.interpolator = AccelerateDecelerateInterpolator()
        pickerPopWin.pickerContainer.startAnimation(animation)

    }
}

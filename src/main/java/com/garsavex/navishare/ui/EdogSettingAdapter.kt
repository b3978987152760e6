/*
 * Adapts the setting items held by activity.getMachineBt() into list rows: one row for each entry
 * in settingItems. Every row view is inflated once, when the adapter is built, and kept in
 * itemViews by position. getView only refills the cached view's title and value texts. The title
 * comes from the item's type code and the value text from its item value. Both are read through
 * getMachineBt() on each call. So after a value changes, for example through setItemValue in
 * EdogSettingSelectListener, calling notifyDataSetChanged is enough to redraw the new text.
 */
package com.garsavex.navishare.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.garsavex.navishare.R

/**
 * activity is kept for string lookups and item data for the adapter's whole life. context is used
 * only in init to get the LayoutInflater, and it must be non-null, because the !! throws
 * NullPointerException before any row is built.
 */
class EdogSettingAdapter(
    @JvmField val activity: EdogSettingActivity,
    context: EdogSettingActivity?
) : BaseAdapter() {
    /**
     * Holds one inflated row per setting item, indexed by list position. Its size is fixed at
     * construction. If settingItems grows later, getCount reports more rows than itemViews holds,
     * and getView throws IndexOutOfBoundsException for the extra positions.
     */
    @JvmField val itemViews = ArrayList<View>()

    init {
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // 0..<size builds exactly size views, so five setting items give itemViews indices 0 to 4.
        // An empty settingItems leaves itemViews empty, and the list shows no rows.
        for (i in 0..<activity.getMachineBt().settingItems.size) {
            // Inflating with a null parent gives a standalone view that is not attached anywhere.
            // getView later returns it as is.
            val v = inflater.inflate(R.layout.item_listview_edog_setting, null)
            itemViews.add(v)
        }
    }

    override fun getCount(): Int {
        activity.getMachineBt()
        // The count is read live from settingItems on every call, not from itemViews.size, so the
        // two must stay equal for getView to find a view.
        return activity.getMachineBt().settingItems.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0L
    }

    /**
     * Ignores convertView and always returns the view cached for position, so each row keeps its
     * own view object across scrolls. Both texts are rewritten from the current type and value on
     * every call.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val v = itemViews[position]
        // The ids are looked up again on every call, since the views are not tagged with holders.
        // tv1 receives the title and tv2 the value text.
        val tv1 = v.findViewById<View>(R.id.TextViewListViewNormalTitle) as TextView
        val tv2 = v.findViewById<View>(R.id.TextViewListViewNormalContext) as TextView

        // A type 0 row is shown as a blank grey row. The when below has no branch for 0, so its
        // two empty texts stay as set here.
        if (activity.getMachineBt().getItemType(position) == 0) {
            v.setBackgroundColor(Color.rgb(150, 150, 150))
            tv1.text = ""
            tv2.text = ""
        }

        // The type code picks the title string. Most types show the close string for value 0 and
        // the open string for any other value, so a type 174 row with value 1 or 5 reads as open.
        // A type that matches no branch leaves both texts as they were last set on this cached
        // view.
        when (activity.getMachineBt().getItemType(position)) {
            160 -> {
                tv1.text = activity.getString(R.string.machine_setting_aodi_interfere)
                // Only 0 counts as closed. Every non-zero value, negative ones included, shows the
                // open string.
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.main_info_edog_opened_close)
                else
                    activity.getString(R.string.main_info_edog_opened_open)
            }
            161 -> {
                tv1.text = activity.getString(R.string.machine_setting_ai_interfere)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.main_info_edog_opened_close)
                else
                    activity.getString(R.string.main_info_edog_opened_open)
            }
            // Types 162, 163 and 164 use the same zero and non-zero split, but each has its own
            // pair of labels. For type 162, 0 gives the small label and any other value the big
            // one.
            162 -> {
                tv1.text = activity.getString(R.string.machine_setting_car_mod)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.machine_setting_car_mod_small)
                else
                    activity.getString(R.string.machine_setting_car_mod_big)
            }
            163 -> {
                tv1.text = activity.getString(R.string.machine_setting_radar_type)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.machine_setting_radar_type_narrow)
                else
                    activity.getString(R.string.machine_setting_radar_type_wide)
            }
            164 -> {
                tv1.text = activity.getString(R.string.machine_setting_radar_gandu)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.machine_setting_radar_gandu_middle)
                else
                    activity.getString(R.string.machine_setting_radar_gandu_hight)
            }
            165 -> {
                tv1.text = activity.getString(R.string.machine_setting_gps_life_port)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.main_info_edog_opened_close)
                else
                    activity.getString(R.string.main_info_edog_opened_open)
            }
            166 -> {
                tv1.text = activity.getString(R.string.machine_setting_gps_traffic_port)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.main_info_edog_opened_close)
                else
                    activity.getString(R.string.main_info_edog_opened_open)
            }
            167 -> {
                tv1.text = activity.getString(R.string.machine_setting_gps_redlight_port)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.main_info_edog_opened_close)
                else
                    activity.getString(R.string.main_info_edog_opened_open)
            }
            // Here only 0 maps to the close string. Any other value is printed as its number, so a
            // value of 100 shows "100".
            168 -> {
                tv1.text = activity.getString(R.string.machine_setting_speed_alarm)
                if (activity.getMachineBt().getItemValue(position) == 0)
                    tv2.text = activity.getString(R.string.main_info_edog_opened_close)
                else
                    tv2.text = activity.getMachineBt().getItemValue(position).toString()
            }
            // Three cases are checked in order. 0 shows the close string, and 0xff shows the auto
            // label followed by getAutoValue(position), so an auto value of 60 gives that label
            // with "60" appended. Every other value prints as a plain number.
            169 -> {
                tv1.text = activity.getString(R.string.machine_setting_radar_speed_limit)
                if (activity.getMachineBt().getItemValue(position) == 0)
                    tv2.text = activity.getString(R.string.main_info_edog_opened_close)
                else if (activity.getMachineBt().getItemValue(position) == 0xff)
                    tv2.text = activity.getString(R.string.machine_setting_radar_speed_limit_auto) + activity.getMachineBt()
                        .getAutoValue(position).toString()
                else
                    tv2.text = activity.getMachineBt().getItemValue(position).toString()
            }
            170 -> {
                tv1.text = activity.getString(R.string.machine_setting_up_speed_cotinuous)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.main_info_edog_opened_close)
                else
                    activity.getString(R.string.main_info_edog_opened_open)
            }
            // Types 171 and 172 always print the raw value, 0 included, with no close string.
            171 -> {
                tv1.text = activity.getString(R.string.machine_setting_speed_mod)
                tv2.text = activity.getMachineBt().getItemValue(position).toString()
            }
            172 -> {
                tv1.text = activity.getString(R.string.machine_setting_time_zoom)
                tv2.text = activity.getMachineBt().getItemValue(position).toString()
            }
            // Values 1, 2 and 3 choose the red, green and blue labels. 0 and every value outside
            // 1..3, such as 4 or -1, fall through to the close string.
            173 -> {
                tv1.text = activity.getString(R.string.machine_setting_light_color)
                if (activity.getMachineBt().getItemValue(position) == 1)
                    tv2.text = activity.getString(R.string.machine_setting_light_color_red)
                else if (activity.getMachineBt().getItemValue(position) == 2)
                    tv2.text = activity.getString(R.string.machine_setting_light_color_green)
                else if (activity.getMachineBt().getItemValue(position) == 3)
                    tv2.text = activity.getString(R.string.machine_setting_light_color_blue)
                else
                    tv2.text = activity.getString(R.string.main_info_edog_opened_close)
            }
            // Types 174 through 191 all follow the plain close and open split, and differ only in
            // their title string.
            174 -> {
                tv1.text = activity.getString(R.string.machine_setting_k)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.main_info_edog_opened_close)
                else
                    activity.getString(R.string.main_info_edog_opened_open)
            }
            175 -> {
                tv1.text = activity.getString(R.string.machine_setting_k1)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.main_info_edog_opened_close)
                else
                    activity.getString(R.string.main_info_edog_opened_open)
            }
            176 -> {
                tv1.text = activity.getString(R.string.machine_setting_k2)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.main_info_edog_opened_close)
                else
                    activity.getString(R.string.main_info_edog_opened_open)
            }
            177 -> {
                tv1.text = activity.getString(R.string.machine_setting_k3)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.main_info_edog_opened_close)
                else
                    activity.getString(R.string.main_info_edog_opened_open)
            }
            178 -> {
                tv1.text = activity.getString(R.string.machine_setting_k4)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.main_info_edog_opened_close)
                else
                    activity.getString(R.string.main_info_edog_opened_open)
            }
            179 -> {
                tv1.text = activity.getString(R.string.machine_setting_k5)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.main_info_edog_opened_close)
                else
                    activity.getString(R.string.main_info_edog_opened_open)
            }
            180 -> {
                tv1.text = activity.getString(R.string.machine_setting_ka)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.main_info_edog_opened_close)
                else
                    activity.getString(R.string.main_info_edog_opened_open)
            }
            181 -> {
                tv1.text = activity.getString(R.string.machine_setting_ka1)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.main_info_edog_opened_close)
                else
                    activity.getString(R.string.main_info_edog_opened_open)
            }
            182 -> {
                tv1.text = activity.getString(R.string.machine_setting_ka2)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.main_info_edog_opened_close)
                else
                    activity.getString(R.string.main_info_edog_opened_open)
            }
            183 -> {
                tv1.text = activity.getString(R.string.machine_setting_ka3)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.main_info_edog_opened_close)
                else
                    activity.getString(R.string.main_info_edog_opened_open)
            }
            184 -> {
                tv1.text = activity.getString(R.string.machine_setting_ka4)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.main_info_edog_opened_close)
                else
                    activity.getString(R.string.main_info_edog_opened_open)
            }
            185 -> {
                tv1.text = activity.getString(R.string.machine_setting_ka5)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.main_info_edog_opened_close)
                else
                    activity.getString(R.string.main_info_edog_opened_open)
            }
            186 -> {
                tv1.text = activity.getString(R.string.machine_setting_laser)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.main_info_edog_opened_close)
                else
                    activity.getString(R.string.main_info_edog_opened_open)
            }
            187 -> {
                tv1.text = activity.getString(R.string.machine_setting_st)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.main_info_edog_opened_close)
                else
                    activity.getString(R.string.main_info_edog_opened_open)
            }
            188 -> {
                tv1.text = activity.getString(R.string.machine_setting_mtr)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.main_info_edog_opened_close)
                else
                    activity.getString(R.string.main_info_edog_opened_open)
            }
            189 -> {
                tv1.text = activity.getString(R.string.machine_setting_x)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.main_info_edog_opened_close)
                else
                    activity.getString(R.string.main_info_edog_opened_open)
            }
            190 -> {
                tv1.text = activity.getString(R.string.machine_setting_ku)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.main_info_edog_opened_close)
                else
                    activity.getString(R.string.main_info_edog_opened_open)
            }
            191 -> {
                tv1.text = activity.getString(R.string.machine_setting_singure)
                tv2.text = if (activity.getMachineBt().getItemValue(position) == 0)
                    activity.getString(R.string.main_info_edog_opened_close)
                else
                    activity.getString(R.string.main_info_edog_opened_open)
            }
        }
        // The same cached instance is returned for a given position every time, after its texts
        // have been refreshed.
        return v
    }
}

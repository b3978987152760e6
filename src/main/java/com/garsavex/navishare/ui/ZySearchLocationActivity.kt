/*
 * Route search screen with start and destination fields. initData styles the status bar and reads
 * a ZyLocationBean from the "ZY_NAVI_LOCATION" extra. It then fills and focuses the fields and
 * lists saved places, loaded the same way as in SearchAddressActivity. initEvent gives both fields
 * one shared searchTextWatcher and attaches a row handler to the list. locationData is null if the
 * extra is missing; every use guards with ?.
 */
package com.garsavex.navishare.ui

import app.ui.adapters.SelectionListAdapter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsavex.log.util.ZyLog
import com.garsavex.navishare.bean.ZyLocationBean
import com.garsavex.navishare.bean.ZyPoiItem
import com.garsavex.navishare.db.DbModule
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseMotoActivity
import com.ui.uicenter.databinding.ActivityZySearchLocationBinding
import app.dispatch3.MultiTypeHandler
import com.chad.library.adapter.base.BaseQuickAdapter
import statusbar.StatusBarHelper

class ZySearchLocationActivity : BaseMotoActivity<ActivityZySearchLocationBinding>() {

    var locationData: ZyLocationBean? = null
    val searchTextWatcher = SearchTextWatcher(this, 1)
    var poiAdapter: SelectionListAdapter? = null
    val poiItems = ArrayList<ZyPoiItem>()

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_zy_search_location
    }

    override fun initData(savedInstanceState: Bundle?) {

        val statusBar = StatusBarHelper.with(this)
        statusBar.fitsSystemWindows(true)
        val barParams = statusBar.barParams
        // A colour of 0 is fully transparent, and the dark font keeps the status bar text readable
        // on a light background.
        barParams.statusBarColor = 0
        barParams.statusBarDarkFont = true
        // init applies the settings, so it must follow the changes above.
        statusBar.init()

        locationData = intent.getParcelableExtra("ZY_NAVI_LOCATION")
        ZyLog.d("startLatLng=" + locationData?.startLatlng)
        ZyLog.d("destLatLng=" + locationData?.endLatlng)
        binding?.etStartLocation?.setText(locationData?.startLocationStr)
        // The start text is always set, even to null. The destination text is set only when a
        // destination position exists.
        if (locationData?.endLatlng != null) {
            binding?.etDestLocation?.setText(locationData?.endLocationStr)
        }
        val focusPosition = locationData?.focusPosition
        // A focusPosition of 0 focuses the start field. Any other value, or no location data,
        // focuses the destination. Example: focusPosition 1 moves focus to the destination.
        if (focusPosition != null && focusPosition == 0) {
            binding?.etStartLocation?.let {
                it.requestFocus()
                val startStr = locationData?.startLocationStr
                if (startStr != null) {
                    // The cursor goes to the end of the text; for example, "Home" puts the
                    // selection at 4.
                    it.setSelection(startStr.length)
                }
            }
        } else {
            binding?.etDestLocation?.let {
                it.requestFocus()
                val endStr = locationData?.endLocationStr
                if (endStr != null) {
                    it.setSelection(endStr.length)
                }
            }
        }


        binding?.rvSearchPoi?.layoutManager = LinearLayoutManager(this)

        val adapter = SelectionListAdapter(poiItems)
        poiAdapter = adapter
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        binding?.rvSearchPoi?.adapter = poiAdapter

        // 加载本地保存的地点数据
        poiItems.clear()
        val db = DbModule.getInstance().getDb()
        val entities = db.zyLocationDao().queryAll()
        for (entity in entities) {
            poiItems.add(ZyPoiItem(entity.locationTitle, entity.locationDesc, entity.lat, entity.lng))
        }
        poiAdapter?.notifyDataSetChanged()
    }

    override fun initEvent() {
        // Both fields share one watcher instance, built with 1, so it reacts to edits in either
        // field.
        binding?.etStartLocation?.addTextChangedListener(searchTextWatcher)
        binding?.etDestLocation?.addTextChangedListener(searchTextWatcher)
        // poiAdapter is null if initData has not run, and ?. then skips the handler.
        poiAdapter?.setOnItemClickListener(MultiTypeHandler(this, 21))
    }
}

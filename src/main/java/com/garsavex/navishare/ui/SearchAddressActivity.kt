/*
 * Lists saved places and lets the user add one found through Places autocomplete. initData creates
 * a PlacesClient and fills the RecyclerView with every row of the local location table.
 * onActivityResult puts a picked place at the top of the same list. initEvent attaches handlers to
 * the search field and the rows. Each change to poiItems is followed by notifyDataSetChanged so
 * the list redraws.
 */
package com.garsavex.navishare.ui

import app.ui.adapters.SelectionListAdapter
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.camera.ClickDispatcher
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.widget.BasicPlaceAutocomplete
import com.google.android.libraries.places.api.net.PlacesClient
import com.garsavex.navishare.bean.ZyPoiItem
import com.garsavex.navishare.db.DbModule
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseMotoActivity
import com.ui.uicenter.databinding.ActivitySearchAddressBinding
import app.common.holder.TaggedHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class SearchAddressActivity : BaseMotoActivity<ActivitySearchAddressBinding>() {

    var poiAdapter: SelectionListAdapter? = null
    /**
     * Rows shown by poiAdapter; poiList returns this same object.
     */
    val poiItems = ArrayList<ZyPoiItem>()
    /** The rows as the list's item-click handler reads them. */
    val poiList: ArrayList<ZyPoiItem> get() = poiItems
    var placesClient: PlacesClient? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_search_address
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The Places SDK must already be initialized before createClient is called.
        placesClient = Places.createClient(this)


        // The layout manager is set before the adapter, so the first layout has one.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The place picked in the search box's widget (request 1000) is listed first, to be chosen
        // like a saved one.
        val place = if (requestCode == 1000 && resultCode == RESULT_OK && data != null) BasicPlaceAutocomplete.getPlaceFromIntent(data) else null
        // Returns early for any other request code, a cancelled result, missing data, or a place
        // without a location.
        val latLng = place?.location ?: return
        // Insertion at index 0 puts the newest pick first and moves earlier rows down one. A place
        // already in the list is not checked for.
        poiItems.add(0, ZyPoiItem(place.displayName, place.formattedAddress, latLng.latitude, latLng.longitude))
        poiAdapter?.notifyDataSetChanged()
    }

    override fun initEvent() {
        binding?.etSearchLocation?.setOnClickListener(ClickDispatcher(this, 6))
        // poiAdapter stays null until initData has run; in that case ?. skips attaching the row
        // handler.
        poiAdapter?.setOnItemClickListener(TaggedHolder(this, 20))
    }
}

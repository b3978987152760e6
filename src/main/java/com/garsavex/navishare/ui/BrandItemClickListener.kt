/*
 * Returns the tapped brand to the screen that opened the brand list. The tapped row is read from
 * the activity's displayItems, and header rows are ignored. brandData is then searched for the
 * entry with the same id. The first match is put on the activity's intent under "data", the result
 * is set, and the activity finishes.
 */
package com.garsavex.navishare.ui

import android.view.View
import com.garsavex.navishare.bean.BrandBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

// 品牌列表点击：回传选中的品牌数据
class BrandItemClickListener(private val activity: MotoBrandMotoActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val displayItems = activity.displayItems
        // The position indexes the activity's displayItems, not the adapter passed in, so the two
        // lists must stay in step. The cast fails if the row is not a BrandBean.
        val item = displayItems.get(position) as BrandBean
        val isHeader = item.isHeader
        if (isHeader) {
            return
        }
        val allData = activity.brandData
        if (allData == null) {
            return
        }
        // This is a linear search that skips entries with a null id. Example: tapping a row with
        // id 7 returns the first brandData entry whose id is 7. If nothing matches, no result is
        // set and the screen stays open.
        for (originBrand in allData) {
            val originId = originBrand.id
            if (originId != null) {
                val currentId = item.id
                if (originId == currentId) {
                    val intent = activity.getIntent()
                    intent?.putExtra("data", originBrand)
                    // -1 is the value of Activity.RESULT_OK. The same intent is passed, so it
                    // carries the "data" extra added just above.
                    activity.setResult(-1, activity.getIntent())
                    activity.finish()
                    return
                }
            }
        }
    }
}

/*
 * Shows an alphabetically grouped list of motorcycle brands passed in through the intent. initData
 * turns each received record into a BrandBean and gives it an upper-case index letter. That letter
 * comes from the pinyin table when the name's first character has a usable entry, and from the
 * character itself otherwise. The beans are then sorted by that letter, and a header item is
 * inserted before each new letter. The resulting displayItems list backs the adapter, and the side
 * letter view's listener receives each touched letter.
 */
package com.garsavex.navishare.ui

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.sort.FontUtils
import app.ui.adapters.SelectionListAdapter
import androidx.camera.core.impl.DispatchingCallback
import com.garsavex.navishare.bean.BrandBean
import com.garsavex.navishare.bean.MotoBrandPageBean
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseMotoActivity
import com.ui.uicenter.databinding.ActivityMotoBrandBinding
import dictionary.PinyinResource
import pinyin.PinyinDictionaryHolder
import java.util.Properties

class MotoBrandMotoActivity : BaseMotoActivity<ActivityMotoBrandBinding>() {

    var brandData: List<MotoBrandPageBean.DataBean>? = null
    val displayItems: MutableList<BrandBean> = ArrayList()
    var brandAdapter: SelectionListAdapter? = null

    companion object {
        const val TYPE_BRAND: Int = 0 // Moto Brand
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_moto_brand

    override fun initData(savedInstanceState: Bundle?) {
        // Type 0 titles the screen as a brand list and 1 as a model list; any other value leaves
        // the toolbar title untouched.
        val type = intent.getIntExtra("type", TYPE_BRAND)

        when (type) {
            TYPE_BRAND -> {
                val title: String = getString(R.string.moto_brand)
                val tvTitle: TextView? = findViewById(R.id.toolbar_title)
                if (tvTitle != null) tvTitle.text = title
            }

            1 -> {
                val title: String = getString(R.string.moto_model)
                val tvTitle: TextView? = findViewById(R.id.toolbar_title)
                if (tvTitle != null) tvTitle.text = title
            }
        }

        val obj: Any? = intent.getSerializableExtra("data")
        // A missing extra leaves brandData null, which yields an empty list.
        if (obj != null) brandData = obj as List<MotoBrandPageBean.DataBean>?
        displayItems.clear()

        // displayItems has just been emptied, so both lists are built fresh each time initData
        // runs.
        val realData: MutableList<BrandBean> = ArrayList()
        if (brandData != null) brandData?.forEach { item: MotoBrandPageBean.DataBean ->
            val brand = BrandBean()
            val id = item.id
            brand.id = id.toInt()
            brand.name = item.name
            brand.img = item.img
            brand.i18nName = item.i18nName
            // A brand with an empty name keeps whatever firstChar BrandBean starts with.
            if (brand.name.isNotEmpty()) {
                val firstChar: Char = brand.name[0]
                // Table keys are the upper-case hex of the character code; for example, 'a' (97)
                // looks up "61".
                val pinyinResource: PinyinResource = PinyinDictionaryHolder.holder!!

                // Look up the pinyin record by the character's upper-case hex code
                var pinyin: String? = (pinyinResource.table as Properties)
                    .getProperty(Integer.toHexString(firstChar.code).uppercase())
                // Only values wrapped in parentheses and not equal to (none0) are used; anything
                // else falls back to the name's own first character.
                if (pinyin == null || pinyin == "(none0)" || !pinyin.startsWith("(") || !pinyin.endsWith(")")) {
                    pinyin = null
                }

                val list: MutableList<String>?
                list = if (pinyin != null) {
                    // The text between the first '(' and the last ')' is split on commas with
                    // trailing empties dropped; for example, "(xa,yb)" yields [xa, yb] and
                    // firstChar becomes "X".
                    pinyin.substring(pinyin.indexOf("(") + 1, pinyin.lastIndexOf(")"))
                        .split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toMutableList()
                } else {
                    null
                }

                if (list == null) brand.firstChar = Character.toUpperCase(brand.name[0]).toString()
                if (list != null) brand.firstChar = Character.toUpperCase(list[0][0]).toString()
            }

            realData.add(brand)
        }

        // Entries whose firstChar is "#" sort after all others, and other letters sort by string
        // order, so A, #, B ends as A, B, #.
        val pinyinComparator2: Comparator<BrandBean> = java.util.Comparator { o1: BrandBean, o2: BrandBean ->
            if (o1.firstChar == o2.firstChar) return@Comparator 0
            if (o1.firstChar == "#") return@Comparator 1
            if (o2.firstChar == "#") return@Comparator -1
            o1.firstChar.compareTo(o2.firstChar)
        }

        java.util.Collections.sort(
            realData,
            pinyinComparator2
        )
        // Sorting keeps equal letters next to each other, so one header is added whenever
        // displayItems is empty or the item's letter differs from the entry
        // FontUtils.getFromEnd(1, displayItems) returns; for example, sorted [Apex, Atom, Bolt]
        // becomes [A header, Apex, Atom, B header, Bolt].
        for (item: BrandBean? in realData) {
            if (displayItems.isEmpty() || FontUtils.getFromEnd<BrandBean>(
                    1,
                    displayItems
                )!!.firstChar != item!!.firstChar
            ) {
                val firstItem = BrandBean()
                firstItem.firstChar = item!!.firstChar
                firstItem.isHeader = true
                displayItems.add(firstItem)
            }
            displayItems.add(item!!)
        }

        val brandAdapter1: SelectionListAdapter? = SelectionListAdapter(
            displayItems,
            R.layout.item_brand_list, TYPE_BRAND
        )

        brandAdapter = brandAdapter1
        brandAdapter?.setOnItemClickListener(
            BrandItemClickListener(this)
        )
        if (binding?.rv != null) {
            binding?.rv?.setLayoutManager(LinearLayoutManager(this))
        }
        if (binding?.rv != null) {
            binding?.rv?.adapter = brandAdapter
        }

        if (binding?.sideView != null) {
            // Each touched letter is passed to scrollToBrandSection on a DispatchingCallback
            // created anew for that touch.
            binding?.sideView?.setOnTouchLetterChangeListener(
                { letter -> DispatchingCallback(this, 23).scrollToBrandSection(letter) }
            )
        }
    }
}

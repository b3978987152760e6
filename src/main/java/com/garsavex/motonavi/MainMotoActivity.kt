/*
 * Home screen that lists its menu entries in a three-column grid. Each MenuEntry pairs a target
 * activity class with a label and an item type, and ItemListAdapter turns them into grid cells.
 * Permission results are only passed on to the base class.
 */
package com.garsavex.motonavi

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.garsavex.motonavi.databinding.ActivityMainBinding
import com.garsavex.navishare.ui.ZyMapHomeMotoActivity
import com.ui.uicenter.base.BaseMotoActivity
import nb.ItemListAdapter
import app.target.ItemType
import app.target.MenuEntry

class MainMotoActivity : BaseMotoActivity<ActivityMainBinding>() {
    /**
     * Holds a single entry that opens ZyMapHomeMotoActivity as an activity-type item.
     */
    private val btnBeans = arrayListOf<MenuEntry>(
        MenuEntry(
            ZyMapHomeMotoActivity::class.java,
            "导航SDK",
            ItemType.TYPE_ACTIVITY
        )
    )
    /**
     * Set in initData. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var btnAdapter: ItemListAdapter

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }
    override fun initData(savedInstanceState: Bundle?) {
        btnAdapter = ItemListAdapter(this, btnBeans)
        // Both lines are null-safe on binding, so with no binding nothing is attached and no error
        // is raised.
        binding?.rv?.layoutManager = GridLayoutManager(this, 3)
        binding?.rv?.adapter = btnAdapter
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}

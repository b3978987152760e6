/*
 * Shows the device's settings in a list whose adapter and row handlers read the shared
 * DeviceController. initData must set the controller before the adapter or row handlers use it.
 * Row taps go to a dispatcher, and per-setting choices go through G or H, which show a
 * single-choice dialog and report the result to an IntCallback.
 */
package com.garsavex.navishare.ui

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import ble.DeviceController
import ble.DialogChoiceListener
import ble.DialogResultListener
import ble.IntCallback
import com.garsavex.navishare.R
import com.garsavex.navishare.databinding.ActivityEdogSettingBinding
import com.ui.uicenter.base.BaseMotoActivity

class EdogSettingActivity : BaseMotoActivity<ActivityEdogSettingBinding>() {

    companion object {
        const val defaultIndex = 0

    }

    /**
     * Assigned in initData, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mMachineBt: DeviceController
    /**
     * The unit's settings, read by the adapter and the row listeners under both names.
     */
    val machineBt: DeviceController
        @JvmName("machineBt") get() = mMachineBt

    fun getMachineBt(): DeviceController = mMachineBt

    var adapter: EdogSettingAdapter? = null
    var gainsBackup: IntArray? = null
    var gains: IntArray? = null
    /**
     * Holds 21 values from -10 to 10, so index 10 holds 0.
     */
    val offsetsNarrow = intArrayOf(
        -10, -9, -8, -7, -6,
        -5, -4, -3, -2, -1, 0,
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10
    )

    /**
     * Holds 25 values from -12 to 12, so index 12 holds 0.
     */
    val offsetsWide = intArrayOf(
        -12, -11, -10, -9, -8,
        -7, -6, -5, -4, -3, -2,
        -1, 0, 1, 2, 3, 4, 5,
        6, 7, 8, 9, 10, 11, 12
    )



    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_edog_setting

    override fun initData(savedInstanceState: Bundle?) {
        mMachineBt = DeviceController.instance


        // Created only after the controller is assigned above.
        adapter =
            EdogSettingAdapter(this, this)

        binding?.let {
            it.listView.setAdapter(adapter)
        }
        binding?.let {
            it.listView.setOnItemClickListener(ListItemClickDispatcher(this, 0))
        }

    }

    /**
     * Single-choice picker for one setting: the options are string resources. The chosen index
     * (or -1 on cancel) goes to listener.
     */
    fun G(title: Int, ok: Int, cancel: Int, items: IntArray, selected: Int, listener: IntCallback) {
        // Resource IDs are resolved in order, so option i of the dialog is the text of items[i]
        // and the reported index matches items.
        H(title, ok, cancel, Array(items.size) { getString(items[it]) }, selected, listener)
    }

    /**
     * Single-choice picker whose option texts are built at run time.
     */
    fun H(title: Int, ok: Int, cancel: Int, items: Array<String>, selected: Int, listener: IntCallback) {
        // The preselected index is stored in t_2.m before the dialog opens.
        kotlin.collections.t_2.m = selected
        // The OK and cancel buttons wrap the same listener, told apart by 0 and 1.
        AlertDialog.Builder(this)
            .setTitle(title)
            .setSingleChoiceItems(items, selected, DialogChoiceListener(0))
            .setPositiveButton(ok, DialogResultListener(listener, 0))
            .setNegativeButton(cancel, DialogResultListener(listener, 1))
            .show()
    }

    override fun initEvent() {

    }

}

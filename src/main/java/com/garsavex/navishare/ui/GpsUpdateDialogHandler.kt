/*
 * Shows dialogs for a GPS data update, and the mode given at construction decides what the result
 * means. Mode 0 builds a province picker of 34 check boxes, with sizes read from WmEdog's machine
 * data while activity.scanning is true and from its Dwm data otherwise. Mode 1 treats the result
 * as an update status code, reports it and re-enables the activity's buttons. Any other mode
 * clears the per-country block counters and retryCount, then shows a multi-choice country list
 * titled with the available and selected sizes. The dialog buttons send the codes 0, 1 and 2 to
 * GpsUpdateDialogClickListener, and the province OK button goes to ProvinceSelectClickListener.
 */
package com.garsavex.navishare.ui

import android.app.AlertDialog
import android.view.LayoutInflater
import ble.ObjectCallback
import com.WmCommon.ProvinceSelect
import com.WmCommon.WmEdog
import com.garsavex.navishare.R

class GpsUpdateDialogHandler(private val activity: GpsUpdateActivity, private val mode: Int) : ObjectCallback {
    override fun onResult(result: Any?) {
        when (mode) {
            0 -> {
                AlertDialog.Builder(activity).run {
                    setTitle(activity.getString(R.string.edog_province_select))
                    val provinceSelect = LayoutInflater.from(activity).inflate(R.layout.province_select, null) as ProvinceSelect
                    setView(provinceSelect)
                    provinceSelect.run {
                        // The same scanning flag decides the data source for the sizes here and
                        // for the country list in the last branch.
                        provinceSizes = if (activity.scanning) WmEdog.getMachineBtProvinceSizes() else WmEdog.getDwmProvinceGpsItemSize()
                        updateSize = activity.totalBlocks
                        // The result must be a non-null Boolean in this mode, or the cast throws.
                        defaultChecked = result as Boolean
                        // All 34 slots, from index 0 to 33, must be filled before the loop below
                        // uses each one.
                        checkBoxes[0] = findViewById(R.id.beijing)
                        checkBoxes[1] = findViewById(R.id.shanghai)
                        checkBoxes[2] = findViewById(R.id.tianjing)
                        checkBoxes[3] = findViewById(R.id.chongqing)
                        checkBoxes[4] = findViewById(R.id.heilongjiang)
                        checkBoxes[5] = findViewById(R.id.jilin)
                        checkBoxes[6] = findViewById(R.id.liaoning)
                        checkBoxes[7] = findViewById(R.id.neimenggu)
                        checkBoxes[8] = findViewById(R.id.hebei)
                        checkBoxes[9] = findViewById(R.id.shanxi)
                        checkBoxes[10] = findViewById(R.id.sanxi)
                        checkBoxes[11] = findViewById(R.id.shandong)
                        checkBoxes[12] = findViewById(R.id.xinjiang)
                        checkBoxes[13] = findViewById(R.id.xizang)
                        checkBoxes[14] = findViewById(R.id.qinghai)
                        checkBoxes[15] = findViewById(R.id.ganxu)
                        checkBoxes[16] = findViewById(R.id.ningxia)
                        checkBoxes[17] = findViewById(R.id.henan)
                        checkBoxes[18] = findViewById(R.id.jiangsu)
                        checkBoxes[19] = findViewById(R.id.hubei)
                        checkBoxes[20] = findViewById(R.id.zhejiang)
                        checkBoxes[21] = findViewById(R.id.anhui)
                        checkBoxes[22] = findViewById(R.id.fujian)
                        checkBoxes[23] = findViewById(R.id.jiangxi)
                        checkBoxes[24] = findViewById(R.id.hunan)
                        checkBoxes[25] = findViewById(R.id.guzizhou)
                        checkBoxes[26] = findViewById(R.id.sichuan)
                        checkBoxes[27] = findViewById(R.id.guangdong)
                        checkBoxes[28] = findViewById(R.id.yunnan)
                        checkBoxes[29] = findViewById(R.id.guangxi)
                        checkBoxes[30] = findViewById(R.id.hainan)
                        checkBoxes[31] = findViewById(R.id.xianggang)
                        checkBoxes[32] = findViewById(R.id.aomeng)
                        checkBoxes[33] = findViewById(R.id.taiwan)
                        for (i in 0 until 34) {
                            // Inside provinceSelect.run, this is the ProvinceSelect view, so that
                            // view gets every check box click.
                            checkBoxes[i].setOnClickListener(this)
                        }
                        tipView = findViewById(R.id.tip_view)
                        tipSizeView = findViewById(R.id.tip_size_view)
                        // The size shows as whole MiB, then the leftover KiB divided by 10. For
                        // example, 3670016 bytes gives 3 MiB plus 524288 bytes left, and 524288 /
                        // 1024 / 10 = 51, so the label reads "3.51M".
                        tipSizeView.text = "可更新大小【${(updateSize / (1024 * 1024))}.${(updateSize % (1024 * 1024) / 1024 / 10)}M】"
                    }
                    val string = activity.getString(R.string.ok)
                    // The listener gets the ProvinceSelect so it can read the checked provinces
                    // when OK is pressed.
                    val dialogClickListener = ProvinceSelectClickListener(activity, provinceSelect)
                    setPositiveButton(string, dialogClickListener)
                    val string2 = activity.getString(R.string.cancel)
                    val gpsUpdateDialogClickListener = GpsUpdateDialogClickListener(activity,2)
                    setNegativeButton(string2, gpsUpdateDialogClickListener)
                    val create = create()
                    create.show()
                }
            }

            1 -> {
                // The result must be an Int in this mode. A positive value shows no dialog and
                // only re-enables the buttons.
                val n = result as Int
                when {
                    n == 0 -> kotlin.collections.t_2.B(activity, R.string.tips, R.string.machine_update_ok, R.string.ok)
                    n < 0 -> {
                        // -1 shows the machine_data_too_big message, and any other negative value
                        // shows machine_update_error with the code in brackets, so -3 adds "[-3]".
                        if (n == -1) {
                            kotlin.collections.t_2.C(activity,
                                activity.getString(R.string.error),
                                activity.getString(R.string.machine_data_too_big),
                                activity.getString(R.string.ok)
                            )
                        } else {
                            kotlin.collections.t_2.C(activity,
                                activity.getString(R.string.error),
                                activity.getString(R.string.machine_update_error) + "[" + n + "]",
                                activity.getString(R.string.ok)
                            )
                        }
                    }
                }
                // This runs for every status code, so the buttons come back even after an error.
                activity.setButtonsEnabled(true)
            }
            else -> {
                val countryN: Int = if (activity.scanning) {
                    WmEdog.getMachineBtCountryNumber()
                } else {
                    WmEdog.getDwmCountryGpsLength()
                }

                val countryNameList = arrayOfNulls<CharSequence>(countryN)
                // The array gets one counter per country, from the same source as countryN, so
                // index i of receivedBlocks matches list item i.
                activity.receivedBlocks = IntArray(if (activity.scanning) {
                    WmEdog.getMachineBtCountryNumber()
                } else {
                    WmEdog.getDwmCountryGpsLength()
                })

                for (i in 0 until countryN) {
                    countryNameList[i] = if (activity.scanning) {
                        WmEdog.getMachineBtCountryName(i, 0)
                    } else {
                        WmEdog.getDwmCountryGpsItemName(i)
                    }
                    activity.receivedBlocks!![i] = 0
                }

                // retryCount is reset before the title is built, so the selected size starts at
                // "0.00".
                activity.retryCount = 0
                val countryDialog = AlertDialog.Builder(activity)
                // totalBlocks is shown as totalBlocks / 1024, then "." and the remainder as two
                // hundredths digits. For example, 2560 gives "2.50".
                val str = activity.getString(R.string.update_can_size) + activity.totalBlocks / 1024 +
                        "." + (activity.totalBlocks % 1024 * 100 / 1024).toString().padStart(2, '0') +
                        activity.getString(R.string.update_end_charactor) +
                        activity.getString(R.string.update_selected_size) + activity.retryCount / 1024 +
                        '.' + (activity.retryCount % 1024 * 100 / 1024).toString().padStart(2, '0') +
                        activity.getString(R.string.update_end_charactor)

                // -0x1000000 is the ARGB value 0xFF000000, which is opaque black. statusText must
                // not be null, or !! throws.
                activity.statusText!!.setTextColor(-0x1000000)
                activity.statusText!!.text = str
                countryDialog.setCustomTitle(activity.statusText)
                val pListener = GpsCountryChoiceListener(activity)
                // A null checked array means every country starts unchecked.
                countryDialog.setMultiChoiceItems(countryNameList, null, pListener)
                // OK sends code 0 and cancel sends code 1, while the province picker's cancel uses
                // code 2.
                countryDialog.setPositiveButton(activity.getString(R.string.ok), GpsUpdateDialogClickListener(activity,0))
                countryDialog.setNegativeButton(activity.getString(R.string.cancel), GpsUpdateDialogClickListener(activity,1))
                val dialog = countryDialog.create()
                dialog.show()
            }
        }
    }

    /**
     * Sets sendIndex to 1 when checked and to -1 when unchecked.
     */
    fun onCheckChanged(isChecked: Boolean) {
        if (isChecked) {
            activity.sendIndex = 1
        } else {
            activity.sendIndex = -1
        }
    }
}

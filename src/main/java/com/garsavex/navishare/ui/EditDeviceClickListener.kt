/*
 * Handles three kinds of click on the device-edit screen, chosen by the action value given at
 * construction: opening the brand picker, opening the model picker for the chosen brand, or
 * saving. Both pickers start MotoBrandMotoActivity with a "type" extra and a "data" payload, under
 * the distinct request codes 100 and 101. Saving merges the plate, brand and model into the
 * device's extInfo JSON, writes the result back onto the device, sends it through
 * NetworkClient.bindDevice and passes the reply to ValueConsumer through FunctionObserver.
 */
package com.garsavex.navishare.ui

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.ui.uicenter.R
import com.ui.uicenter.databinding.ActivityEditDeviceBinding
import app.net.request.NetworkClient
import java.util.HashMap

class EditDeviceClickListener(private val activity: EditDeviceMotoActivity, private val action: Int) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        when (action)
        {
            0 ->
            {
                // Until a brand list has been loaded the click does nothing, so the picker is
                // never opened without data.
                if (activity.brands != null)
                {
                    val intent: Intent = Intent(activity, MotoBrandMotoActivity::class.java)
                    intent.putExtra("type", 0)
                    intent.putExtra("data", activity.brands)
                    activity.startActivityForResult(intent, 100)
                }
            }
            1 ->
            {
                // The model picker's data is the selected brand's children, so a brand must be
                // picked first; without one only a toast is shown.
                if (activity.selectedBrand == null)
                {
                    activity.showToast(R.string.please_select_device_brand)
                } else
                {
                    val intent: Intent = Intent(activity, MotoBrandMotoActivity::class.java)
                    intent.putExtra("type", 1)
                    intent.putExtra("data", activity.selectedBrand?.children)
                    activity.startActivityForResult(intent, 101)
                }
            }
            else ->
            {
                // Loading is shown here and hidden by ValueConsumer when the bind reply arrives.
                activity.showLoading()
                val gson: Gson = Gson()
                // The existing extInfo is parsed so that keys this screen does not touch survive
                // the save; when extInfo is null, Gson returns null and an empty map is used
                // instead.
                val map: HashMap<String, Any> =
                    gson.fromJson(activity.device?.extInfo, HashMap::class.java) as HashMap<String, Any>? ?: HashMap()
                val binding: ActivityEditDeviceBinding? = activity.binding as ActivityEditDeviceBinding?
                val plate: String = binding?.etDevicePlate?.text.toString()
                map["motoPlate"] = plate
                val selectedBrand = activity.selectedBrand
                // A picked brand writes both brandId and brandName. Otherwise only a non-empty
                // label text updates brandName, and any stored brandId is left in place.
                if (selectedBrand != null)
                {
                    map["brandId"] = selectedBrand.id
                    map["brandName"] = selectedBrand.name
                } else
                {
                    val brand: String = (activity.binding as ActivityEditDeviceBinding?)?.tvDeviceBrand?.text.toString()
                    if (!TextUtils.isEmpty(brand))
                    {
                        map["brandName"] = brand
                    }
                }
                val selectedModel = activity.selectedModel
                // Same rule as the brand: a picked model writes id and name, and otherwise a
                // non-empty label sets modelName only. A new brand with no model drops the old
                // brand's model.
                if (selectedModel != null)
                {
                    map["modelId"] = selectedModel.id
                    map["modelName"] = selectedModel.name
                } else
                {
                    val brand: String = (activity.binding as ActivityEditDeviceBinding?)?.tvDeviceModel?.text.toString()
                    if (!TextUtils.isEmpty(brand))
                    {
                        map["modelName"] = brand
                    } else if (selectedBrand != null)
                    {
                        map.remove("modelId")
                        map.remove("modelName")
                    }
                }
                // extInfo is set on the device before the request, so the device that
                // ValueConsumer returns already carries the new value.
                activity.device?.extInfo = Gson().toJson(map)
                NetworkClient.bindDevice(
                    activity.device?.stationId, "",
                    activity.device?.extInfo, null
                ).observe(activity, FunctionObserver(ValueConsumer(activity), 3))
            }
        }
    }
}

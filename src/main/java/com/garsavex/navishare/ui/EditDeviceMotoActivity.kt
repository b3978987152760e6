/*
 * Edits a device's brand, model and plate. initData takes the device from the intent, starts
 * loading the brand list, prefills the three fields from the device's JSON extInfo, and binds
 * click handlers and a plate keyboard. Brand and model choices come back through onActivityResult
 * as beans, and picking a brand clears the model.
 */
package com.garsavex.navishare.ui

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.garsavex.navishare.bean.DeviceListPageBean
import com.garsavex.navishare.bean.MotoBrandPageBean
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseMotoActivity
import com.ui.uicenter.databinding.ActivityEditDeviceBinding
import app.net.request.NetworkClient
import wang.relish.widget.vehicleedittext.VehicleKeyboardHelper
import java.util.ArrayList

class EditDeviceMotoActivity : BaseMotoActivity<ActivityEditDeviceBinding>() {

    var device: DeviceListPageBean.DataBean? = null
    var brands: ArrayList<MotoBrandPageBean.DataBean?>? = null

    /**
     * Null until the user picks one, since prefilled names from extInfo do not set these.
     */
    var selectedBrand: MotoBrandPageBean.DataBean? = null
    var selectedModel: MotoBrandPageBean.DataBean? = null


    companion object {
        const val defaultIndex = 0

    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_device
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Null when the starting screen passed no "device" extra, and prefilling is then skipped.
        device = intent.getSerializableExtra("device") as DeviceListPageBean.DataBean?

        showLoading()
        // Loading shows before the request, and the observer bound to this activity gets the
        // result.
        async5()

        binding?.cvBrand?.setOnClickListener(EditDeviceClickListener(this, 0))

        device?.let {

            if(it.extInfo != null){
                try{
                    val gson = Gson()
                    // Gson's default types apply here, so a number stored under these keys shows
                    // with a decimal, such as 5 shown as "5.0".
                    val extInfo = gson.fromJson(it.extInfo, java.util.HashMap<String, Any>()::class.java)
                    if(extInfo.containsKey("brandName")){
                        binding?.tvDeviceBrand?.setText(extInfo.get("brandName").toString())
                    }
                    if(extInfo.containsKey("modelName")){
                        binding?.tvDeviceModel?.setText(extInfo.get("modelName").toString())
                    }
                    if(extInfo.containsKey("motoPlate")){
                        binding?.etDevicePlate?.setText(extInfo.get("motoPlate").toString())
                    }
                }catch (ex: Exception){
                    // Malformed extInfo leaves the fields empty
                }

            }

        }

        binding?.cvModel?.setOnClickListener(EditDeviceClickListener(this, 1))

        binding?.btnConfirm?.setOnClickListener(EditDeviceClickListener(this, 2))

        // Attaches the vehicle plate keyboard to the plate field.
        VehicleKeyboardHelper.bind(binding?.etDevicePlate)

    }

    private fun async5(){
        // The LiveData is observed with the activity as owner, so delivery follows the activity's
        // lifecycle.
        NetworkClient.requestLiveData(
            "/iotcam-api-server/customer/getBrandList",
            "GET",
            null,
            MotoBrandPageBean::class.java
        ).observe(this, ResultObserver(this, 0));
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker changes nothing.
        if(resultCode != RESULT_OK) return

        when(requestCode){
            // Request 100 returns a brand. The "data" extra must hold a DataBean, or the cast
            // throws.
            100 -> {

                val brand = data?.getSerializableExtra("data") as MotoBrandPageBean.DataBean
                selectedBrand = brand
                binding?.tvDeviceBrand?.setText(brand.name)

                // A new brand invalidates the chosen model
                selectedModel = null
                binding?.tvDeviceModel?.setText("")
            }


            // Request 101 returns a model and leaves the brand untouched.
            101 -> {
                val model = data?.getSerializableExtra("data") as MotoBrandPageBean.DataBean
                selectedModel = model
                binding?.tvDeviceModel?.setText(model.name)

            }
        }


    }
}

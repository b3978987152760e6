/*
 * Handles the bind reply for the device-edit screen. On ret 0 it returns the edited device with
 * RESULT_OK and closes; 10201 shows mac_not_exsit; other codes show add_fail; a null reply only
 * hides loading.
 */
package com.garsavex.navishare.ui

import android.content.Intent
import com.garsavex.navishare.bean.BinddevicePageBean
import com.ui.uicenter.R

class ValueConsumer(private val activity: EditDeviceMotoActivity) : Function1<BinddevicePageBean?, Unit>
{
    override fun invoke(value: BinddevicePageBean?)
    {
        activity.hideLoading()
        if (value == null)
        {
        } else if (0 == value.ret)
        {
            val intent: Intent = Intent()
            // The device already carries the extInfo written before the request was sent.
            intent.putExtra("device", activity.device)
            activity.setResult(-1, intent)
            activity.finish()
        } else if (10201 == value.ret)
        {
            activity.showToast(R.string.mac_not_exsit)
        } else
        {
            activity.showToast(R.string.add_fail)
        }
    }
}

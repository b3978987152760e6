/*
 * Handles the reply to adding a device on AddDeviceMotoActivity. On ret 0 it copies the MAC,
 * extInfo and licence fields into the cached login data and saves it. It then stores an app alias
 * looked up from the camera firmware, returns the MAC as the activity result and closes, first
 * opening the alias activity when launched from home. Known error codes show fixed toasts, and
 * other codes show the server message. mac and extInfo are read from their Ref holders when the
 * reply arrives, not when the consumer is built.
 */
package com.garsavex.navishare.ui

import android.content.Intent
import android.text.TextUtils
import com.garsavex.navishare.bean.BinddevicePageBean
import com.garsavex.navishare.bean.LoginPageBean
import com.garsavex.navishare.utils.AppSession
import com.ui.uicenter.R
import app.alias.AppAlias
import prefs.AppPrefs
import kotlin.jvm.internal.Ref

class ObjectConsumer(private val activity: AddDeviceMotoActivity, private val mac: Ref.ObjectRef<String?>?, private val extInfo: Ref.ObjectRef<String?>?) : Function1<BinddevicePageBean?, Unit>
{
    override fun invoke(value: BinddevicePageBean?)
    {
        activity.hideLoading()
        // A null reply only hides loading; no toast is shown.
        if (value == null)
        {
        } else if (0 == value.ret)
        {
            val loginData: LoginPageBean.DataBean? = AppSession.loginData
            if (loginData != null)
            {
                // The !! operators mean both Refs must be non-null on success, or this throws.
                loginData.deviceId = mac!!.element
                loginData.extInfo = extInfo!!.element
                val data = value.data
                loginData.licenceDeviceId = data?.licenseDeviceId
                loginData.amapLicence = data?.licenseAmap
                // deviceInfo is created on demand only when the reply carries features; otherwise
                // it is left as it is.
                if (data?.hasFeatures != null)
                {
                    if (loginData.deviceInfo == null)
                    {
                        loginData.deviceInfo = LoginPageBean.DeviceBean()
                    }
                    loginData.deviceInfo?.hasFeatures = value.data?.hasFeatures
                }

                AppSession.saveLoginData(loginData)
            }
            //保存别名
            val camera = activity.camera
            if (camera != null)
            {
                val firmwareInfo = camera.firmwareInfo
                if (firmwareInfo != null)
                {
                    // The firmware field f is looked up in AppAlias.aliasCodes, and only a
                    // non-empty match is saved under "app_alias".
                    val firmware: String? = firmwareInfo.f as String?
                    if (firmware != null)
                    {
                        val name: String? = AppAlias.aliasCodes[firmware] as String?
                        TextUtils.isEmpty(name)
                        if (!TextUtils.isEmpty(name))
                        {
                            AppPrefs.put("app_alias", name)
                        }
                    }
                }
            }
            val intent = activity.getIntent()
            intent.putExtra("mac", mac!!.element)
            // -1 is Activity.RESULT_OK, and the launching intent is returned with the MAC added.
            activity.setResult(-1, intent)
            if (activity.fromHome)
            {
                val aliasActivity: Class<*> = AppAlias.getAliasActivity()
                activity.startActivity(Intent(activity, aliasActivity))
            }
            activity.finish()
        } else if (10207 == value.ret)
        {
            activity.showToast(R.string.mac_not_active)
        } else if (10206 == value.ret || 10300 == value.ret)
        {
            activity.showToast(R.string.already_bind)
        } else if (10301 == value.ret)
        {
            activity.showToast(R.string.please_upgrade_app)
        }else if (10210 == value.ret)
        {
            activity.showToast(R.string.active_code_error)
        }  else if (10201 == value.ret)
        {
            activity.showToast(R.string.mac_not_exsit)
        } else if (value.ret == null)
        {
            activity.showToast(R.string.add_fail)
        } else
        {
            activity.showToast(value.message)
        }
    }
}

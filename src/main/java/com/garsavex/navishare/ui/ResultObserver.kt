/*
 * Acts as one LiveData observer for several screens. The action value selects both the activity
 * type and the type that the value is cast to, and a mismatch throws ClassCastException. Each
 * branch hides that activity's loading indicator and then applies the result: storing brands,
 * starting the code countdown, finishing a password reset, building the shop list, starting route
 * navigation, or refreshing a preview.
 */
package com.garsavex.navishare.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsavex.dvr.ui.activity.PreviewActivity
import com.garsavex.navishare.R
import com.garsavex.navishare.bean.BasePageBean
import com.garsavex.navishare.bean.GoodsListPageBean
import com.garsavex.navishare.bean.LoginPageBean
import com.garsavex.navishare.bean.MotoBrandPageBean
import com.garsavex.navishare.databinding.ActivityShopBinding
import com.garsavex.navishare.utils.AppSession
import com.ui.uicenter.R.string
import com.ui.uicenter.databinding.ActivityPreviewBinding
import app.ui.adapters.GoodsAdapter

/**
 * 按 action 处理对应 Activity 的 LiveData 结果
 */
class ResultObserver(private val activity: AppCompatActivity, private val action: Int) : Observer<Any?>
{
    override fun onChanged(value: Any?)
    {
        when (action)
        {
            // Brands are stored only when ret is 0 and data is present. A failure keeps the
            // earlier list, and while that list is null the brand click on the edit screen does
            // nothing.
            0 ->
            {
                val result: MotoBrandPageBean = value as MotoBrandPageBean
                var activity: EditDeviceMotoActivity = activity as EditDeviceMotoActivity
                activity.hideLoading()
                if (result.ret == 0)
                {
                    val data = result.data
                    if (data != null)
                    {
                        activity.brands = data
                    }
                }
            }
            1 ->
            {
                val result: Boolean = value as Boolean
                val loginMotoActivity: LoginMotoActivity =  activity as LoginMotoActivity
                loginMotoActivity.hideLoading()
                if (result)
                {
                    // The countdown restarts at 60, and loginMode is sent as the message's what
                    // value.
                    loginMotoActivity.countdownSeconds = 60
                    loginMotoActivity.countdownTask.sendEmptyMessage(loginMotoActivity.loginMode)
                } else
                {
                    loginMotoActivity.showToast(string.send_code_fail)
                }
            }
            2 ->
            {
                val result:BasePageBean = value as BasePageBean
                (activity as ResetPasswordMotoActivity).hideLoading()
                // On failure the server message is shown and the screen stays open.
                if(result.ret == 0) {
                    activity.showToast(string.reset_password_success)
                    activity.finish()
                } else {
                    activity.showToast(result.message)
                }
            }
            3 -> {
                val result: GoodsListPageBean? = value as GoodsListPageBean?
                (activity as ShopActivity).hideLoading()
                // A null result or a non-zero ret leaves the existing list and adapter untouched.
                if (result != null && result.ret.toInt() == 0) {
                    val list = result.data
                    val goodsList = activity.goodsList
                    // goodsList is cleared and refilled in place, so the adapter built next wraps
                    // the activity's own list object.
                    goodsList.clear()
                    goodsList.addAll(list)
                    val goodsAdapter = GoodsAdapter(R.layout.item_goods_list, goodsList)
                    // Features default to an empty list. They are replaced by the device's
                    // hasFeatures only when both login data and deviceInfo exist.
                    goodsAdapter.features = ArrayList()
                    goodsAdapter.listener = activity
                    val loginData: LoginPageBean.DataBean? = AppSession.loginData
                    if (loginData != null) {
                        val deviceInfo: LoginPageBean.DeviceBean? = loginData.deviceInfo
                        if (deviceInfo != null) {
                            goodsAdapter.features = deviceInfo.hasFeatures
                        }
                    }
                    // Each successful reply replaces the previous adapter with a new one that has
                    // the activity as its listener.
                    activity.cartPresenter = goodsAdapter
                    (activity.binding as ActivityShopBinding).rv.layoutManager = LinearLayoutManager(activity)
                    (activity.binding as ActivityShopBinding).rv.adapter = activity.cartPresenter
                }
            }
            4 -> {
                val result:Boolean = value as Boolean
                (activity as ZyMapHomeMotoActivity).hideLoading()
                // On failure the P2P mode notice is shown instead of starting navigation.
                if(result){
                    activity.showToast(string.switch_success)
                    activity.startRouteNavigation()
                } else {
                    activity.showToast(string.switch_fail)
                    activity.showP2pModeNotice()
                }
            }
            else ->
            {
                val result: Boolean? = value as Boolean?
                val activity: PreviewActivity = activity as PreviewActivity
                // The player is reset only on an explicit false; true or null skip the reset,
                // while refresh runs in every case.
                if(result != null && !result){
                    (activity.mBinding as ActivityPreviewBinding).preview.resetPlayer()
                }
                activity.previewController.refresh()
            }
        }
    }
}

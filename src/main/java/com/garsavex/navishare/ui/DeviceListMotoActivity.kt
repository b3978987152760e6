/*
 * Lists the user's devices by showing a per-user list cached on disk at once and then requesting
 * the server list through LiveData. Loading, refresh, item clicks and the add button are handed to
 * separate listener and callback classes. deviceList is the instance the adapter renders, so each
 * change to it is followed by notifyDataSetChanged. Results from the edit screen patch one row in
 * place, and returning to the screen reloads the list.
 */
package com.garsavex.navishare.ui

import app.ui.adapters.DeviceListAdapter
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garsavex.navishare.bean.DeviceListPageBean
import com.garsavex.navishare.utils.AppSession
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseMotoActivity
import com.ui.uicenter.databinding.ActivityDeviceListBinding
import app.net.request.NetworkClient as ApiClient
import app.camera.ClickDispatcher
import app.alias.AppAlias
import j7.ThemeUtils
import java.util.ArrayList

class DeviceListMotoActivity : BaseMotoActivity<ActivityDeviceListBinding>(), View.OnClickListener {

    var fromMap = false
    var adapter: DeviceListAdapter? = null
    var deviceList: ArrayList<DeviceListPageBean.DataBean>? = null
    var selectedMac: String? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_device_list

    /**
     * Going back while online and not opened from the map starts the activity returned by AppAlias
     * before finishing; otherwise it only finishes.
     */
    override fun goBack() {
        // 非从地图进入时，返回前先打开目标页面
        if (!fromMap && AppSession.isOnline()) {
            startActivity(Intent(this, AppAlias.getAliasActivity()))
        }
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        fromMap = intent.getBooleanExtra("fromMap", false)
        binding?.llHead?.toolbarRight?.visibility = View.VISIBLE
        binding?.llHead?.toolbarRight?.setImageResource(ThemeUtils.getIconRes(R.attr.icon_add, this))
        binding?.llHead?.toolbarRight?.imageTintList = ColorStateList.valueOf(ThemeUtils.getColor(R.attr.custom_textColor, this))
        // The add icon is tinted with the theme text color, and its clicks go through
        // ClickDispatcher rather than this class's onClick.
        binding?.llHead?.toolbarRight?.setOnClickListener(ClickDispatcher(this,5))

        deviceList = ArrayList<DeviceListPageBean.DataBean>()
        adapter = DeviceListAdapter(R.layout.item_device_kjm, deviceList!!)
        binding?.rv?.layoutManager = LinearLayoutManager(this)
        binding?.rv?.adapter = adapter

        adapter?.setOnItemClickListener(DeviceListClickListener(this))
        adapter?.setOnItemChildClickListener(DeviceListClickListener(this))

        // 读取本地缓存的设备列表，先行展示
        val cached = java.util.ArrayList<DeviceListPageBean.DataBean>().apply {
            // The cache key is per user, and with no login user the concatenation yields
            // deviceList_null.
            val js = com.blankj.utilcode.util.CacheDiskUtils.getInstance().getString("deviceList_" + AppSession.getLoginUser()?.userId)
            if (!TextUtils.isEmpty(js)) {
                val bean = Gson().fromJson(js, DeviceListPageBean::class.java)
                // A null bean or empty data adds nothing, so an empty cache leaves the list
                // untouched.
                if (bean != null && !bean.data.isNullOrEmpty()) addAll(bean.data)
            }
        }
        // Only a non-empty cache replaces the list, and the network request below runs either way.
        if (cached.isNotEmpty()) {
            deviceList?.clear()
            deviceList?.addAll(cached)
            adapter?.notifyDataSetChanged()
        }

        loadDeviceList()
    }

    override fun initEvent() {
        binding?.swipeRefreshLayout?.setOnRefreshListener(DeviceListRefreshListener(this))
    }

    /**
     * 请求设备列表
     */
    fun loadDeviceList() {
        showLoading()
        // observe binds the FunctionObserver to this activity's lifecycle, so results stop
        // arriving once the activity is destroyed.
        ApiClient.requestLiveData(
            "/iotcam-api-server/user/deviceList",
            "GET",
            null,
            DeviceListPageBean::class.java
        ).observe(this, FunctionObserver(DeviceListLoadCallback(this)))
    }

    override fun onClick(v: View?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        // Request code 0 returns an edited device, whose extInfo is copied onto the session user
        // when it is the logged-in device and onto the matching list row.
        if (requestCode == 0) {
            val device = data?.getSerializableExtra("device") as DeviceListPageBean.DataBean?
            val u = AppSession.getLoginUser()
            // Both sides are nullable, so this is also true when the user and the returned device
            // are both missing.
            if (u?.deviceId == device?.stationId) {
                // 当前登录设备被修改时同步保存用户信息
                val user = AppSession.getLoginUser()
                user?.extInfo = device?.extInfo
                AppSession.saveUser(user)
            }
            var i = 0
            val size = deviceList!!.size
            // Stops at the first row whose stationId matches, so later duplicates keep their old
            // extInfo, and no match means no refresh.
            while (i < size) {
                val item = deviceList?.get(i)
                if (item?.stationId == device?.stationId) {
                    item?.extInfo = device?.extInfo
                    adapter?.notifyDataSetChanged()
                    break
                }
                i++
            }
        } else if (requestCode == 10001) {
            // Request code 10001 only records the returned mac.
            selectedMac = data?.getStringExtra("mac")
        }
    }
    override fun onRestart() {
        // Reloads whenever the activity returns from being stopped, so changes made on other
        // screens appear.
        super.onRestart()
        loadDeviceList()
    }
}

/*
 * Shows the user profile menu. initData fills name, nickname and avatar from AppSession.loginData
 * and shows or hides the offline-map row based on a theme attribute. initEvent then gives each of
 * the ten menu rows a UserInfoMenuClickListener with its own index, from 0 to 9.
 */
package com.garsavex.navishare.ui.dvr

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import com.garsavex.dvr.util.imageloader.ImageLoaderUtil
import com.garsavex.navishare.R
import com.garsavex.navishare.databinding.ActivityKjmUserInfoBinding
import com.garsavex.navishare.utils.AppSession
import com.ui.uicenter.base.BaseMotoActivity

class KjmUserInfoActivity : BaseMotoActivity<ActivityKjmUserInfoBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_kjm_user_info

    override fun initData(savedInstanceState: Bundle?) {
        // With no login data, the name, nickname and avatar views keep their layout defaults.
        AppSession.loginData?.let { user ->
            binding?.tvUserName?.text = user.userName
            binding?.tvNickName?.text = user.nickName
            // The avatar is loaded only for a non-empty portrait, so an empty value leaves the
            // layout's image in place.
            if (!TextUtils.isEmpty(user.portrait)) {
                ImageLoaderUtil.getInstance().loadImage(this, user.portrait, binding?.ivUserHead)
            }
        }
        val llOffLineMap = binding?.llOffLineMap
        llOffLineMap?.let { map ->
            val typedValue = TypedValue()
            // The theme attribute set to 0 hides the offline map entry
            val hideOfflineMap = theme.resolveAttribute(com.ui.uicenter.R.attr.show_offline_map, typedValue, true) && typedValue.data == 0
            map.visibility = if (hideOfflineMap) View.GONE else View.VISIBLE
        }
    }

    override fun initEvent() {
        // The index passed with each row decides which menu action that row's listener runs, so
        // rows and indexes must stay paired.
        binding?.llUserInfo?.setOnClickListener(UserInfoMenuClickListener(this, 0))
        binding?.llReport?.setOnClickListener(UserInfoMenuClickListener(this, 1))
        binding?.llOffLineMap?.setOnClickListener(UserInfoMenuClickListener(this, 2))
        binding?.llDeviceManage?.setOnClickListener(UserInfoMenuClickListener(this, 3))
        binding?.llDateSet?.setOnClickListener(UserInfoMenuClickListener(this, 4))
        binding?.llUserAgreement?.setOnClickListener(UserInfoMenuClickListener(this, 5))
        binding?.llPrivacyPolicy?.setOnClickListener(UserInfoMenuClickListener(this, 6))
        binding?.llAppVersion?.setOnClickListener(UserInfoMenuClickListener(this, 7))
        binding?.llLogout?.setOnClickListener(UserInfoMenuClickListener(this, 8))
        binding?.llDeviceGpsManage?.setOnClickListener(UserInfoMenuClickListener(this, 9))
    }
}

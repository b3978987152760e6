/*
 * Shows the About screen, with the signed-in user's display name in the header. Each tappable row
 * opens another screen: user info, version info, or a web page loaded from a bundled HTML asset.
 * The back button closes the screen.
 */
package com.garsavex.navishare.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.garsavex.navishare.utils.AppSession
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseMotoActivity
import com.ui.uicenter.databinding.ActivityAboutBinding

class AboutMotoActivity : BaseMotoActivity<ActivityAboutBinding>() {
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_about
    }

    override fun initData(savedInstanceState: Bundle?) {
        val user = AppSession.getUser()
        if (user != null) {
            // An empty nickname falls back to userName. With no session user, the name view keeps
            // its layout default.
            binding?.tvNickName?.text = if (TextUtils.isEmpty(user.nickName)) user.userName else user.nickName
        }
        binding?.ivUserHead?.setOnClickListener {
            startActivity(Intent(this@AboutMotoActivity, UserInfoMotoActivity::class.java))
        }
        binding?.llVersionInfo?.setOnClickListener {
            startActivity(Intent(this@AboutMotoActivity, VersionMotoActivity::class.java))
        }
        binding?.llUserAgreement?.setOnClickListener {
            // WebMotoActivity reads the title and URL from these extras. The URL points into the
            // app's assets, so the page loads without a network.
            startActivity(Intent(this@AboutMotoActivity, WebMotoActivity::class.java).apply {
                putExtra("KEY_TITLE", getString(R.string.moto_user_agreement))
                putExtra("KEY_URL", "file:///android_asset/html/user_agreement_text.html")
            })
        }
        binding?.llPrivacyPolicy?.setOnClickListener {
            startActivity(Intent(this@AboutMotoActivity, WebMotoActivity::class.java).apply {
                putExtra("KEY_TITLE", getString(R.string.moto_privacy_policy))
                putExtra("KEY_URL", "file:///android_asset/html/privacy_policy_text.html")
            })
        }
        // Toolbar back finishes this activity and returns to the previous screen.
        binding?.toolbarBack?.setOnClickListener { finish() }
    }
}

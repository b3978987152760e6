/*
 * Generic web page screen. It reads the KEY_TITLE and KEY_URL extras, shows the title, colours the
 * toolbar title and back icon black, and loads the URL. A missing extra leaves its part unchanged.
 */
package com.garsavex.navishare.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.TextView
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseMotoActivity
import com.ui.uicenter.databinding.ActivityWebBinding

class WebMotoActivity : BaseMotoActivity<ActivityWebBinding>() {

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_web
    }

    override fun initData(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("KEY_TITLE")
        if (title != null) {
            // Found with findViewById, while the colouring below goes through binding.header.
            findViewById<TextView>(R.id.toolbar_title)?.setText(title)
        }
        binding?.header?.toolbarTitle?.setTextColor(getColor(R.color.black))
        binding?.header?.toolbarBack?.setImageTintList(ColorStateList.valueOf(getColor(R.color.black)))
        val url = intent.getStringExtra("KEY_URL")
        if (url != null) {
            // Without a KEY_URL extra the webview stays blank.
            binding?.webview?.loadUrl(url)
        }
    }
}

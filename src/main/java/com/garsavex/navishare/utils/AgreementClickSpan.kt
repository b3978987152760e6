package com.garsavex.navishare.utils

import android.app.Activity
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.dialog2.DataHolder
import com.garsavex.dvr.ui.activity.UserAgreementActivity
import com.ui.uicenter.R

/**
 * The agreement link (kind 0) or privacy link (kind 1) in the agree-to-protocol line of the login
 * and register screens. A tap opens the document screen the way the About screen does; the
 * holder's first slot is the activity.
 */
class AgreementClickSpan(val holder: DataHolder, val kind: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        val activity = holder.first as Activity
        val intent = Intent(activity, UserAgreementActivity::class.java)
        if (kind == 0) {
            intent.putExtra("title", activity.getString(R.string.user_agreement))
            intent.putExtra("assets_path", "html/user_agreement_text.html")
        } else {
            intent.putExtra("title", activity.getString(R.string.privacy_policy))
            intent.putExtra("assets_path", "html/privacy_policy_text.html")
        }
        activity.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}

package com.garsavex.navishare.utils

import android.app.Activity
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.dialog2.DataHolder
import app.context2.UtdidProviderHolder
import com.garsavex.navishare.ui.WebMotoActivity
import com.ui.uicenter.R

/**
 * The agreement link (kind 0) or privacy link (kind 1) in the agree-to-protocol line of the login
 * and register screens. A tap opens the local page in WebMotoActivity, as the About screen does; the
 * holder's first slot is the activity.
 */
class AgreementClickSpan(val holder: DataHolder, val kind: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        val activity = holder.first as Activity
        val intent = Intent(activity, WebMotoActivity::class.java)
        if (kind == 0) {
            intent.putExtra("KEY_TITLE", activity.getString(R.string.user_agreement))
            intent.putExtra("KEY_URL", UtdidProviderHolder.getUserAgreementUrl())
        } else {
            intent.putExtra("KEY_TITLE", activity.getString(R.string.privacy_policy))
            intent.putExtra("KEY_URL", UtdidProviderHolder.getPrivacyPolicyUrl())
        }
        activity.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}

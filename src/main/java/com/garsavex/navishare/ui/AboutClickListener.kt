/*
 * Routes taps on the about screen by an action code fixed when the listener is built. Codes 0 and
 * 1 open other screens, 2 and 3 open a web screen with a title and URL, and any other code closes
 * the about screen.
 */
package com.garsavex.navishare.ui

import android.content.Intent
import android.view.View
import app.context2.UtdidProviderHolder
import com.ui.uicenter.R

class AboutClickListener(
    private val activity: AboutMotoActivity,
    private val action: Int
): View.OnClickListener {

    override fun onClick(view: View) {
        when(action){
            0->{
                activity.startActivity(Intent(activity, UserInfoMotoActivity::class.java))
            }
            1->{
                activity.startActivity(Intent(activity, VersionMotoActivity::class.java))
            }
            2->{
                // The web screen gets its page through the KEY_TITLE and KEY_URL extras. The
                // agreement and privacy branches differ only in these two values.
                val intent = Intent(activity, WebMotoActivity::class.java)
                intent.putExtra("KEY_TITLE", activity.getString(R.string.title_user_agreement))
                intent.putExtra("KEY_URL", UtdidProviderHolder.userAgreementUrl())
                activity.startActivity(intent)
            }
            3->{
                val intent = Intent(activity, WebMotoActivity::class.java)
                intent.putExtra("KEY_TITLE", activity.getString(R.string.title_privacy_policy))
                intent.putExtra("KEY_URL", UtdidProviderHolder.privacyPolicyUrl())
                activity.startActivity(intent)
            }
            else->{
                activity.finish()
            }
        }
    }
}

/*
 * Splash screen that gates SDK startup on the user accepting the protocol. initData applies the
 * theme and starts navigation and networking. It then reads has_agree_protocol: if set, SDKs start
 * at once; if not, it builds a protocol dialog whose buttons route through ProtocolClickListener.
 * initSdks starts the remaining SDKs and schedules splashRunnable after 1500 ms, and onDestroy
 * cancels it.
 */
package com.garsavex.motonavi.view

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.d_2
import app.databinding.ActivityTracker
import com.blankj.utilcode.util.ColorUtils
import com.garsavex.dvr.DvrModule
import com.garsavex.dvr.util.DeviceUtil
import com.garsavex.log.util.ZyLog
import com.garsavex.motonavi.App
import com.garsavex.motonavi.databinding.ActivitySplashBinding
import com.garsavex.navishare.ui.WebMotoActivity
import com.garsavex.navishare.utils.AppSession
import com.garsavex.navishare.utils.NaviUtils
import com.garsavex.questionlibrary.QuestionLib
import com.garsavex.questionlibrary.QuestionUiSetting
import com.tencent.bugly.crashreport.CrashReport
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseMotoActivity
import com.ui.uicenter.wedgit.ProtocolDialog
import app.alias.AppAlias
import app.ui.listener.ProtocolClickListener as ProtocolButtonListener
import app.ui.listener.ProtocolLinkSpan
import j7.ThemeUtils
import mb.CrashHandler
import network.NetworkManager
import app.context2.UtdidProviderHolder

class SplashMotoActivity : BaseMotoActivity<ActivitySplashBinding>() {

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, here the
     * main thread.
     */
    val handler = Handler()
    /**
     * The same instance is posted in initSdks and removed in onDestroy. Removal works only because
     * both calls use this one object.
     */
    private val splashRunnable = d_2(this,22)
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return com.garsavex.motonavi.R.layout.activity_splash
    }

    override fun initData(savedInstanceState: Bundle?) {
        application.setTheme(AppAlias.getAliasTheme())
        ActivityTracker.cachedSdkLevel = AppAlias.getAliasTheme()
        QuestionUiSetting.createBuilder().setImageBackgroundRes(R.drawable.ic_back_white)
            .setTitleColor(ColorUtils.getColor(R.color.white))
            .setTitleBackground(ColorUtils.getColor(R.color.black))
            .apply()

        NaviUtils.init(this)

        // Networking starts before the protocol check, so it runs whether or not the user has
        // agreed.
        NetworkManager.instance.start()
        //是否同意协议
        if (PreferenceManager.getDefaultSharedPreferences(ThemeUtils.application)
                .getBoolean("has_agree_protocol", false)
        ) {
            DvrModule.initDataBase(this)
            DeviceUtil.getLocalDeviceListAsync(null)
            initSdks();
        } else {
            val protocolDialog = ProtocolDialog(this, R.style.full_dialog)
            protocolDialog.setContentView(R.layout.dialog_protocol);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. ColorDrawable(0) gives a
            // transparent background.
            protocolDialog.getWindow()!!.setLayout(-1, -2);
            protocolDialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(0));
            // Must be set before the appends below, since all the message text goes into this
            // TextView.
            protocolDialog.messageText = protocolDialog.findViewById(R.id.tv_protocol)
            // This is the aliased app.ui listener, not this package's ProtocolClickListener. Agree
            // gets 0 and disagree gets 1.
            protocolDialog.findViewById<View>(R.id.tv_agree)!!
                .setOnClickListener(ProtocolButtonListener(protocolDialog, 0));
            protocolDialog.findViewById<View>(R.id.tv_disagree)!!
                .setOnClickListener(ProtocolButtonListener(protocolDialog, 1));
            val agreement_url: String = UtdidProviderHolder.getUserAgreementUrl()
            val privacy_url: String = UtdidProviderHolder.getPrivacyPolicyUrl()
            protocolDialog.messageText.append(protocolDialog.getContext().getString(R.string.protocol1))
            protocolDialog.messageText.append("\r\n")
            protocolDialog.messageText.append(protocolDialog.getContext().getString(R.string.you_can_read_the_full_version))
            // Replacing {0} and {1} with the link labels is what lets indexOf find them. For
            // example, "Read {0} and {1}" with the labels "Terms" and "Privacy" becomes "Read
            // Terms and Privacy", which spans Terms at 5..10 and Privacy at 15..22.
            val protocol2_string =
                protocolDialog.getContext().getString(R.string.user_protocol_title)
                    .replace("{0}", protocolDialog.getContext().getString(R.string.user_agreement))
                    .replace("{1}", protocolDialog.getContext().getString(R.string.privacy_policy))
            val builder = SpannableStringBuilder(protocol2_string)
            val user_agreement_string = protocolDialog.getContext().getString(R.string.user_agreement);
            // indexOf finds the first occurrence. The title string must contain {0}; otherwise
            // index is -1 and setSpan throws.
            var index: Int = protocol2_string.indexOf(user_agreement_string)
            builder.setSpan(
                ProtocolLinkSpan(protocolDialog, agreement_url, 0),
                index,
                index + user_agreement_string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val privacy_policy_string = protocolDialog.getContext().getString(R.string.privacy_policy);
            // Reuses index for the second label, with the same need for {1} to be present.
            index = protocol2_string.indexOf(privacy_policy_string)
            builder.setSpan(
                ProtocolLinkSpan(protocolDialog, privacy_url, 1),
                index,
                index + privacy_policy_string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            protocolDialog.messageText.append(builder)
            protocolDialog.messageText.append(protocolDialog.getContext().getString(R.string.learn_our_protect))
            protocolDialog.messageText.append("\r\n")
            protocolDialog.messageText.append(protocolDialog.getContext().getString(R.string.protocol3))
            // Without LinkMovementMethod, taps on the ProtocolLinkSpan ranges would not reach the
            // spans.
            protocolDialog.messageText.setMovementMethod(LinkMovementMethod.getInstance())
            // thirdPanel gets action 0, the agree path, and firstPanel gets action 1, which
            // finishes this activity.
            protocolDialog.thirdPanel = ProtocolClickListener(this, 0)
            protocolDialog.firstPanel = ProtocolClickListener(this, 1)
            protocolDialog.show()
            // Opens WebMotoActivity, passing the URL and title in the KEY_URL and KEY_TITLE
            // extras.
            protocolDialog.secondPanel = { url, title ->
                kotlin.run {
                    val intent = Intent(this, WebMotoActivity::class.java)
                    intent.putExtra("KEY_URL", url)
                    intent.putExtra("KEY_TITLE", title)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Called from three places: the agreed branch of initData, ProtocolClickListener action 0 and
     * permission result 102. Each call posts splashRunnable again.
     */
    fun initSdks() {

        // The cast throws ClassCastException unless the manifest's application is App.
        val apps = application as App
        QuestionLib.init(apps, "com.garsavex.amotoNavi", "1.4.8");
        CrashReport.initCrashReport(apps, "YOUR_BUGLY_APP_ID", true);
        // Set after initCrashReport, so CrashHandler replaces whatever default handler was
        // installed before this line.
        Thread.setDefaultUncaughtExceptionHandler(
            CrashHandler()
        );
        AppSession.init();
        handler.postDelayed(splashRunnable,1500)
    }


    override fun onDestroy() {
        super.onDestroy()
        // removeCallbacks drops every pending post of splashRunnable, so none runs after the
        // activity is destroyed.
        handler.removeCallbacks(splashRunnable)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            102 -> {
                for (i in permissions.indices) {
                    // grantResults lines up with permissions by index.
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        ZyLog.d("Permission Permission " + permissions[i] + " granted")
                    } else {
                        ZyLog.d("Permission Permission " + permissions[i] + " denied")
                    }
                }
                // Runs whether each permission was granted or denied.
                initSdks()
            }
            else -> {}
        }
    }
}

/*
 * Shows the navigation settings screen and keeps it in step with the shared NaviSettings instance.
 * initData copies every stored option into the views and attaches listeners, and saveSettings
 * writes the seven route-preference selections back and saves them. A no-licence dialog opens when
 * the stored navigation type is not allowed by AppSession. Licence codes reach that dialog in two
 * ways: from a ZXing scan in onActivityResult, or through the scan callback set in onResume.
 * finish replaces that callback so no later scan can reach the dialog.
 */
package com.garsavex.navishare.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.camera.core.impl.DispatchingCallback
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.garsavex.camera.filemanage.MultiTaskHandler
import com.garsavex.libcommon.utils.SingleChoiceAdapter
import com.garsavex.log.util.ZyLog
import com.garsavex.navishare.bean.LoginPageBean
import com.garsavex.navishare.utils.AppSession
import com.garsavex.navishare.utils.CallbackHolder
import com.garsavex.navishare.utils.IgnoreStringCallback
import com.garsavex.navishare.utils.NaviMode
import com.garsavex.navishare.utils.NaviSettings
import com.garsavex.navishare.utils.NoLicenseDialogs
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseMotoActivity
import com.ui.uicenter.databinding.ActivityNaviSettingBinding
import wang.relish.widget.vehicleedittext.VehicleKeyboardHelper

/**
 * 导航设置
 */
public class NaviSettingMotoActivity :
    BaseMotoActivity<ActivityNaviSettingBinding>() {
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_navi_setting
    }

    /**
     * 导航类型
     */
    var enumCode = 0

    /**
     * Each route-preference view's selected state starts from the matching stored flag, and each
     * view gets a NaviSettingClickListener with its own code: 0, 1, 2, 3, 5, 6 or 7. Code 4 is
     * kept for the reset button.
     */
    override fun initData(savedInstanceState: Bundle?) {
        var settings = NaviSettings.getInstance()
        mBinding?.tvAiRecommend?.isSelected = settings.aiRecommend
        mBinding?.tvHighSpeedPriority?.isSelected = settings.highSpeedPriority
        mBinding?.tvHighSpeedNo?.isSelected = settings.highSpeedNo
        mBinding?.tvAvoidingCongestion?.isSelected = settings.avoidingCongestion
        mBinding?.tvLessCharge?.isSelected = settings.lessCharge
        mBinding?.tvMainRoadPriority?.isSelected = settings.mainRoadPriority
        mBinding?.tvTimePriority?.isSelected = settings.timePriority
        mBinding?.tvAiRecommend?.setOnClickListener(
            NaviSettingClickListener(
                5,
                this
            )
        )
        mBinding?.tvHighSpeedNo?.setOnClickListener(
            NaviSettingClickListener(
                6,
                this
            )
        )
        mBinding?.tvHighSpeedPriority?.setOnClickListener(
            NaviSettingClickListener(
                7,
                this
            )
        )
        mBinding?.tvAvoidingCongestion?.setOnClickListener(
            NaviSettingClickListener(
                0,
                this
            )
        )
        mBinding?.tvLessCharge?.setOnClickListener(
            NaviSettingClickListener(
                1,
                this
            )
        )
        mBinding?.tvMainRoadPriority?.setOnClickListener(
            NaviSettingClickListener(
                2,
                this
            )
        )
        mBinding?.tvTimePriority?.setOnClickListener(
            NaviSettingClickListener(
                3,
                this
            )
        )

        // The singleton is fetched again here; the lines below read the toggle, the displacement,
        // the plate number and the choice lists from it.
        settings = NaviSettings.getInstance()
        //Toggle
        mBinding?.scAvoidTraffic?.isChecked = settings.avoidTraffic
        mBinding?.scAvoidTraffic?.setOnCheckedChangeListener(NaviSettingCheckListener())

        val displacement: Int = settings.displacement
        // A stored displacement of 0 or less shows an empty field instead of a number, so an unset
        // value never shows as "0".
        if (displacement > 0) {
            mBinding?.etDisplacement?.setText("" + displacement)
        } else {
            mBinding?.etDisplacement?.setText("")
        }
        mBinding?.etDisplacement?.addTextChangedListener(
            MultiFieldTextWatcher(
                0
            )
        )
        mBinding?.etCarNumber?.setText(settings.carNumber)
        // Binds the vehicle-plate keyboard helper to the plate field before the text watcher is
        // added. Edits to either field go to MultiFieldTextWatcher, with index 0 for displacement
        // and 1 for the plate.
        VehicleKeyboardHelper.bind(mBinding?.etCarNumber)
        mBinding?.etCarNumber?.addTextChangedListener(
            MultiFieldTextWatcher(
                1
            )
        )
        naviTypeAdapter = SingleChoiceAdapter(mBinding?.llNaviType)
        naviTypeAdapter?.select(settings.naviType)
        // The saved type is selected even when it is not licensed, and the dialog is shown on top
        // of it. A null listener is passed to the dialog.
        if (!AppSession.isValid(NaviMode.getEnumByCode(settings.naviType))) {
            NoLicenseDialogs.showNoLicenseDialog(this, null)
        }
        // enumCode is updated only by the list's handler, not from the saved type, so it stays 0
        // until the user picks an item. onRestart checks this value. The handler saves the picked
        // type when it is authorised and otherwise asks for a licence.
        naviTypeAdapter?.setOnItemClickListener(DispatchingCallback(this, 24))
        // The four remaining choice lists show their stored values and share one handler class,
        // with codes 3 to 6 telling the lists apart.
        val mixingType = SingleChoiceAdapter(mBinding?.llMixingType)
        mixingType.select(settings.mixingType)
        mixingType.setOnItemClickListener(MultiTaskHandler(3))
        val naviBroadcast = SingleChoiceAdapter(mBinding?.llNaviBroadcast)
        naviBroadcast.select(settings.naviBroadcast)
        naviBroadcast.setOnItemClickListener(MultiTaskHandler(4))
        val nightMode = SingleChoiceAdapter(mBinding?.llNightMode)
        nightMode.select(settings.nightMode)
        nightMode.setOnItemClickListener(MultiTaskHandler(5))
        val naviRegard = SingleChoiceAdapter(mBinding?.llNaviRegard)
        naviRegard.select(settings.naviRegard)
        naviRegard.setOnItemClickListener(MultiTaskHandler(6))
        mBinding?.btnReset?.setOnClickListener(
            NaviSettingClickListener(
                4,
                this
            )
        )
    }

    /**
     * Copies only the seven route-preference selections back into NaviSettings before save(). The
     * toggle, text fields and choice lists are not written here.
     */
    fun saveSettings() {
        val settings = NaviSettings.getInstance()
        settings?.aiRecommend = (mBinding?.tvAiRecommend?.isSelected())
        settings?.highSpeedPriority = (mBinding?.tvHighSpeedPriority?.isSelected())
        settings?.highSpeedNo = (mBinding?.tvHighSpeedNo?.isSelected())
        settings?.avoidingCongestion = (mBinding?.tvAvoidingCongestion?.isSelected())
        settings?.lessCharge = (mBinding?.tvLessCharge?.isSelected())
        settings?.mainRoadPriority = (mBinding?.tvMainRoadPriority?.isSelected())
        settings?.timePriority = (mBinding?.tvTimePriority?.isSelected())
        settings.save()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored. Only a ZXing scan that returned data is
        // handled.
        if (resultCode != Activity.RESULT_OK) {
        } else if (requestCode == IntentIntegrator.REQUEST_CODE && data != null) {
            val result: IntentResult? =
                IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (result != null) {
                // A scan with no contents, such as a cancelled scan, leaves the dialog unchanged.
                // A non-empty code is logged and filled into the open no-licence dialog, if one
                // exists.
                if (null != result.getContents()) {
                    ZyLog.d("result: " + result.getContents())
                    val code: String = result.getContents()
                    NoLicenseDialogs.dialog?.fillContent(code)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, so scans reported while this screen is in front fill the
        // dialog.
        CallbackHolder.setScanCallback { value: String ->
            NoLicenseDialogs.dialog?.fillContent(value)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // When the user returns to this screen, the dialog is closed if the session now allows the
        // type held in enumCode.
        if (AppSession.isValid(NaviMode.getEnumByCode(enumCode))) {
            NoLicenseDialogs.dialog?.dismiss()
            val bean: LoginPageBean.DataBean = AppSession.getDataBean()
            val deviceId = bean.deviceId
            if (!TextUtils.isEmpty(bean.amapLicence)) {
                TextUtils.isEmpty(bean.licenceDeviceId)
            }
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish(), so scan results that arrive later are dropped instead of
        // reaching a dialog on this closed screen.
        CallbackHolder.setScanCallback(IgnoreStringCallback)
    }

    /**
     * Set in initData and used for the navigation-type list.
     */
    var naviTypeAdapter: SingleChoiceAdapter? = null
}

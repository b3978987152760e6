/*
 * Reacts to LiveData emissions in one of four ways chosen by caseIndex, casting value, extra and
 * host to whatever that case needs, so a wrong pairing fails with a ClassCastException when the
 * emission arrives. Case 0 takes an auth-code result on AddDeviceMotoActivity and either binds the
 * device string in extra at once or, when the data list holds 1002, first asks for a type in a
 * two-option dialog whose confirm button goes through PendingDeviceBinder. Case 1 takes an account
 * lookup on ResetPasswordMotoActivity and may start a second request whose result drives the code
 * countdown. Case 2 forwards host to extra, and every other case applies a setting toggle result
 * to a row of a SettingActivity list.
 */
package com.garsavex.navishare.ui

import android.view.View
import android.view.Window
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import app.camera.settings.ApiTask
import app.net.request.NetworkClient
import com.garsavex.dvr.ui.activity.SettingActivity
import com.garsavex.navishare.R
import com.garsavex.navishare.bean.AuthCodeFuturePageBean
import com.garsavex.navishare.bean.BasePageBean
import com.garsavex.navishare.databinding.DialogCustomSingleChoiceBinding
import com.garsavex.navishare.widget.CustomSingleChoiceDialog
import com.ui.uicenter.R as UiR
import com.ui.uicenter.base.BaseMotoActivity
import java.io.Serializable
import kotlin.jvm.internal.Ref
import camera.settings.SettingItem

/**
 * The three fields are set once and never checked; what they must hold depends entirely on
 * caseIndex, e.g. in the last case extra is the SettingActivity and host is the SettingItem.
 */
class DispatchingObserver(
    private val caseIndex: Int,
    private val extra: Any?,
    private val host: Any?,
) : Observer<Any> {

    /**
     * Takes the same arguments in a different order and only narrows the types of host and extra;
     * they are forwarded unchanged.
     */
    constructor(host: BaseMotoActivity<*>, extra: Serializable?, caseIndex: Int) :
        this(caseIndex, extra, host)

    override fun onChanged(value: Any) {
        when (caseIndex) {
            0 -> {
                val it = value as AuthCodeFuturePageBean
                val ret = it.ret
                val self = host as AddDeviceMotoActivity
                // Only ret exactly 0 counts as success; null or any other code falls through to
                // the error toast at the end of this case.
                if (ret != null && ret == 0) {
                    val data = it.data
                    if (data != null) {
                        // With 1002 in the list the user must pick a type before binding; without
                        // it the device is bound directly just below.
                        if (data.contains(1002)) {
                            val items: Array<String> = arrayOf(
                                self.getString(R.string.navi_moto),
                                self.getString(R.string.navi_ebike)
                            )
                            val title = self.getString(R.string.navi_type)
                            val info = self.getString(R.string.navi_type_desc)
                            val customSingleChoiceDialog = CustomSingleChoiceDialog(self)
                            val window: Window? = customSingleChoiceDialog.window
                            window!!.setBackgroundDrawableResource(R.color.transparent)
                            val inflate: View =
                                customSingleChoiceDialog.getLayoutInflater()
                                    .inflate(R.layout.dialog_custom_single_choice, null)
                            val bindTmp: DialogCustomSingleChoiceBinding =
                                DialogCustomSingleChoiceBinding.bind(inflate)
                            // The binding is assigned before any use below, because every view
                            // access in this block goes through customSingleChoiceDialog.binding.
                            customSingleChoiceDialog.binding = bindTmp
                            customSingleChoiceDialog.binding.tvTitle.setText(title)
                            customSingleChoiceDialog.binding.tvContent.setText(info)
                            customSingleChoiceDialog.binding.rgItems.setFocusable(true)
                            // Builds exactly two radio buttons, one per entry of items; each gets
                            // its index 0 or 1 as both id and tag, so check(0) below preselects
                            // the first entry.
                            for (i in 0..1) {
                                val str: String = items[0 + i]
                                val i2: Int = 0 + i
                                val radioButton = RadioButton(self)
                                radioButton.setText(str)
                                radioButton.setButtonDrawable(UiR.drawable.radio_check_box_selector)
                                radioButton.setId(i2)
                                radioButton.setTag(i2)
                                radioButton.setTextColor(self.getColor(R.color.mainColor))
                                // Unit 1 is TypedValue.COMPLEX_UNIT_SP, so the text is 14sp; the
                                // -2 values in the layout params are WRAP_CONTENT.
                                radioButton.setTextSize(1, 14.0f)
                                val layoutParams = RadioGroup.LayoutParams(-2, -2)
                                layoutParams.topMargin =
                                    self.getResources().getDimensionPixelSize(R.dimen.dp8)
                                radioButton.setCompoundDrawablePadding(8)
                                radioButton.setLayoutParams(layoutParams)
                                customSingleChoiceDialog.binding.rgItems.addView(radioButton)
                            }
                            customSingleChoiceDialog.binding.rgItems.check(0)
                            // The content view is the same inflated view the binding wraps, so the
                            // title, text and radio buttons filled in above are what the dialog
                            // shows.
                            customSingleChoiceDialog.setContentView(inflate)
                            val rawDevice = extra as String?
                            customSingleChoiceDialog.binding.btnConfirm.setOnClickListener(
                                androidx.mediarouter.app.x_2(
                                    5,
                                    customSingleChoiceDialog,
                                    PendingDeviceBinder(self, rawDevice)
                                )
                            )
                            customSingleChoiceDialog.show()
                            return
                        }
                        val pendingResetDevice = extra as String?
                        self.bindDevice(pendingResetDevice)
                        return
                    }
                    // ret was 0 but data was null, which is handled the same as a failed code.
                    self.showToast(R.string.auth_code_error)
                    self.hideLoading()
                    return
                }
                self.showToast(R.string.auth_code_error)
                self.hideLoading()
            }
            1 -> {
                val it = value as BasePageBean
                val ret = it.ret
                val self = host as ResetPasswordMotoActivity
                // Three outcomes: 500 means sending failed, 0 means no such account, and anything
                // else, null included, goes on to request the code.
                if (ret != null && ret == 500) {
                    self.hideLoading()
                    self.showToast(UiR.string.send_code_fail)
                } else {
                    val ret2 = it.ret
                    if (ret2 != null && ret2 == 0) {
                        self.hideLoading()
                        self.showToast(UiR.string.phone_not_exit)
                    } else {
                        // extra is a shared Ref holder, so the country code read here is its value
                        // when the emission arrives, not when the observer was built.
                        val curCountryCode = (extra as Ref.ObjectRef<String?>).element
                        // The account exists: the code is e-mailed to it (as on the register
                        // screen) and the code button counts down.
                        NetworkClient.observeRequest(ApiTask(curCountryCode, 2)).observe(self) { sent ->
                            self.hideLoading()
                            if (sent == true) {
                                // Restarts the 60-second countdown by posting the activity's mode
                                // as the message code to its countdown handler.
                                self.countdownSeconds = 60
                                self.countdownTask.sendEmptyMessage(self.mode)
                            } else {
                                self.showToast(UiR.string.send_code_fail)
                            }
                        }
                    }
                }
            }
            2 -> {
                // The Boolean is cast only as a type check; whatever its value, extra's f is
                // called with host.
                val it = value as Boolean
                (extra as razerdp.basepopup.m_2).f(host as View?)
            }
            else -> {
                val it = value as Boolean
                val self = extra as SettingActivity
                // The loading indicator is hidden before either outcome is shown.
                self.hideLoading()
                if (it) {
                    self.showToast(UiR.string.setting_suc)
                    // The camera took the flipped value: the item now holds it, and its row shows it.
                    val item = host as SettingItem
                    // Flips between the two strings: "1" becomes "0", and "0" or any other value
                    // becomes "1".
                    item.curValue = if ("1" == item.curValue) "0" else "1"
                    self.listAdapter.notifyItemChanged(self.listAdapter.items.indexOf(item))
                } else {
                    self.showToast(UiR.string.setting_fail)
                    // On failure the item keeps its old value; it is written back at its own index
                    // and that row is redrawn, while an item not in the list (index -1) is
                    // skipped.
                    val indexOf: Int =
                        (self.listAdapter.items as ArrayList<Any?>).indexOf(host as SettingItem?)
                    if (indexOf >= 0) {
                        (self.listAdapter.items as ArrayList<Any?>)[indexOf] = host
                        self.listAdapter.notifyItemChanged(indexOf)
                    }
                }
            }
        }
    }
}

/*
 * Hosts a navigation map screen and shows whether projection to another device is active. initData
 * reads the "projection" extra into isProjection, registers with EventBus and ConnectionManager,
 * binds NaviService and starts the map view; the activity forwards the map view's lifecycle calls.
 * refreshProjectionStatus redraws the status views from ConnectionManager's state, on start and on
 * each connect callback. Exit events clear projection and replay the exit button click. While
 * projecting, onResume asks about battery optimization and permissions, and onDestroy undoes the
 * registrations and the binding.
 */
package com.garsavex.navishare.anavi

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import app.cmd.ConnectionManager
import app.cmd.ConnectionState
import app.cmd.ProjectionListener
import app.map.MapReadyCallback
import app.map.NaviClickListener
import app.map.NaviKeyListener
import app.map.NaviManager
import app.map.NaviServiceConnection
import app.map.SettingsClickListener
import com.garsavex.navishare.event.ExitNaviEvent
import com.garsavex.navishare.event.ExitProjectionEvent
import com.garsavex.navishare.service.NaviService
import com.garsavex.navishare.widget.CustomDialog
import com.garsavex.navishare.wifi.p2p.P2pState
import com.garsavex.navishare.wifi.p2p.P2pStateListener
import com.ui.uicenter.R
import com.ui.uicenter.databinding.ActivityPhoneAmapNaviBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PhoneNaviMotoActivity : AnaviBaseActivity<ActivityPhoneAmapNaviBinding>(), P2pStateListener,
    ProjectionListener {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Nothing in this class assigns it; the exit handlers use safe calls, so while it is null they
     * skip it.
     */
    var naviService: NaviService? = null
    /**
     * Only read here: when true, onResume shows the settings dialog instead of the
     * background-location request dialog.
     */
    var backgroundLocationDenied = false
    /**
     * Kept so onResume can tell whether its request dialog is already showing and avoid stacking a
     * second one.
     */
    var backgroundLocationDialog: CustomDialog? = null
    var noticeDialog: CustomDialog? = null
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_phone_amap_navi
    }

    /**
     * Created on the first refreshProjectionStatus call and reused afterwards, so the isRunning
     * checks always see the same instance.
     */
    lateinit var frameAnimation: AnimationDrawable // 用于控制帧动画
    /**
     * initData overwrites this with the intent extra, which defaults to false when absent.
     */
    var isProjection = true
    /** The name NaviClickListener uses for isProjection. */
    var isSubNavi: Boolean by this::isProjection

    fun refreshViews() = refreshProjectionStatus()

    /**
     * Built once with this activity, so bindService and unbindService get the same connection
     * object.
     */
    val serviceConnection = NaviServiceConnection(this)

    override fun initData(savedInstanceState: Bundle?) {

        // Registration lets the @Subscribe handlers below receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        val sub = intent.getBooleanExtra("projection", false)
        isProjection = sub
        // After this, connectSuccess and connectError redraw the status views.
        ConnectionManager.getInstance().addListener(this)
        refreshProjectionStatus()

        val serviceIntent = Intent(this, NaviService::class.java)
        // BIND_AUTO_CREATE creates the service if it is not already running.
        bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE)

        // The map view needs onCreate before getMapAsync and before the later lifecycle calls
        // forwarded to it.
        binding?.naviView?.onCreate(savedInstanceState)
        binding?.naviView?.getMapAsync(MapReadyCallback(this, 0))
        binding?.naviView?.setNavigationUiEnabled(true)
        binding?.naviView?.setTripProgressBarEnabled(true)
        binding?.naviView?.setRecenterButtonEnabled(true)
    }

    override fun initEvent() {
        // Every button gets the same listener type; the integer picks which action it performs.
        binding?.btnExitNavi?.setOnClickListener(NaviClickListener(this, 0))
        binding?.btnExitProjection?.setOnClickListener(NaviClickListener(this, 1))
        binding?.ivProjectStatus1?.setOnClickListener(NaviClickListener(this, 2))
        binding?.btnCancel?.setOnClickListener(NaviClickListener(this, 3))
        binding?.btnEnterProjection?.setOnClickListener(NaviClickListener(this, 4))
        binding?.naviView?.setOnKeyListener(NaviKeyListener(this, 0))
    }

    /**
     * P2P state changes are ignored; only ConnectionManager's state drives the views.
     */
    override fun onStateChanged(state: P2pState?) {

    }

    /**
     * For example, WAIT_CONNECT with isProjection true starts the four-frame loop (500 ms each, 2
     * s per cycle), leaves both status views unselected, shows the exit row, and hides
     * clProjection because the status is not selected.
     */
    fun refreshProjectionStatus() {
        if(!::frameAnimation.isInitialized) {
            // 动态创建AnimationDrawable
            frameAnimation = AnimationDrawable().apply {
                // 添加四帧动画，每帧持续时间500ms
                addFrame(resources.getDrawable(R.mipmap.ic_projection_status_bg_0), 500)
                addFrame(resources.getDrawable(R.mipmap.ic_projection_status_bg_1), 500)
                addFrame(resources.getDrawable(R.mipmap.ic_projection_status_bg_2), 500)
                addFrame(resources.getDrawable(R.mipmap.ic_projection_status_bg_3), 500)
            }
        }

        // States not listed fall into else and leave backgrounds, animation and selection as they
        // were.
        when(ConnectionManager.getInstance().state) {
            ConnectionState.CONNECTING -> {
                binding?.ivProjectStatus1?.setBackgroundResource(R.drawable.ic_projection_bg_status)
                binding?.ivProjectStatus?.setSelected(false)
            }
            ConnectionState.WAIT_CONNECT -> {
                binding?.ivProjectStatus1?.setBackgroundDrawable(frameAnimation)
                // Starting only when not running keeps repeated refreshes from restarting the loop
                // at its first frame.
                if (!frameAnimation.isRunning) {
                    frameAnimation.start()
                }
                binding?.ivProjectStatus?.setSelected(false)
            }
            ConnectionState.CONNECTED ->  {
                binding?.ivProjectStatus1?.setBackgroundResource(R.drawable.ic_projection_bg_status)
                // Once connected, the animation is stopped and the static background replaces it.
                frameAnimation.stop()
                binding?.ivProjectStatus?.setSelected(true)
            }
            ConnectionState.DISCONNECTED -> {
                binding?.ivProjectStatus1?.setBackgroundDrawable(frameAnimation)
                if (!frameAnimation.isRunning) {
                    frameAnimation.start()
                }
                binding?.ivProjectStatus?.setSelected(false)
            }
            else -> {}
        }

        // Copies ivProjectStatus's selection so the other two views match it, even in the else
        // branch.
        binding?.ivProjectStatus1?.isSelected = binding?.ivProjectStatus?.isSelected == true
        binding?.tvProjectionStatus?.isSelected = binding?.ivProjectStatus?.isSelected == true

        if (isProjection) {
            binding?.tvProjectionStatus?.setText(R.string.projection_navi_connected)
            binding?.llExit?.visibility = View.VISIBLE
            binding?.llEnter?.visibility = View.GONE
        } else {
            binding?.tvProjectionStatus?.setText(R.string.projection_navi_enter)
            binding?.llExit?.visibility = View.GONE
            binding?.llEnter?.visibility = View.VISIBLE
        }
        // The projection panel shows only while projecting and after a CONNECTED state has
        // selected the status view.
        if (isProjection && binding?.ivProjectStatus?.isSelected == true) {
            binding?.clProjection?.visibility = View.VISIBLE
        } else {
            binding?.clProjection?.visibility = View.GONE
        }
    }

    /**
     * The dialog is stored in noticeDialog, not backgroundLocationDialog, and only noticeDialog is
     * checked, so repeated calls from onResume and permission results show at most one.
     */
    fun showBackgroundLocationDialog() {
        if(noticeDialog != null && noticeDialog?.isShowing == true) return
        val dl = CustomDialog(this).apply {
            setTitleText(R.string.notice)
            setMessage(R.string.need_backgroud_location_setting)
            setNegativeButton(R.string.cancel, null)
            setPositiveButton(R.string.confirm, SettingsClickListener(this@PhoneNaviMotoActivity, 2))
            noticeDialog = this
        }
        dl.show()
    }

    /**
     * Stops guidance and clears destinations on the shared navigator, then undoes initData's
     * EventBus, listener and service registrations.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.naviView?.onDestroy()
        NaviManager.getInstance().navigator?.stopGuidance()
        NaviManager.getInstance().navigator?.clearDestinations()
        EventBus.getDefault().unregister(this);
        ConnectionManager.getInstance().removeListener(this)

        unbindService(serviceConnection)
    }



    /**
     * Both exit handlers run the same steps on the main thread, because they touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitNavi(exitNaviEvent: ExitNaviEvent) {
        // Cleared before the click below, so the exit button's listener sees projection already
        // off.
        isProjection = false
        naviService?.isSubNavi = false
        ConnectionManager.getInstance().projectionListener?.stop()
        // Replays the exit button tap, so this event takes the same path as the user pressing it.
        binding?.btnExitNavi?.performClick()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitProjection(exitNaviEvent: ExitProjectionEvent) {
        isProjection = false
        naviService?.isSubNavi = false
        ConnectionManager.getInstance().projectionListener?.stop()
        binding?.btnExitNavi?.performClick()
    }

    override fun onPause() {
        binding?.naviView?.onPause()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code is not checked, so a denial of the first permission in any request,
        // such as FOREGROUND_SERVICE, brings up the background-location settings dialog.
        if(grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            showBackgroundLocationDialog()
        }
    }

    override fun onResume() {
        binding?.naviView?.onResume()
        super.onResume()
        // These checks run on every resume while projecting, so a declined prompt returns the next
        // time the activity resumes.
        if(isProjection) {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            // No reference to this dialog is kept, so each resume without the exemption shows a
            // new one.
            if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                val dl = CustomDialog(this).apply {
                    setTitleText(R.string.notice)
                    setMessage(R.string.background_restricted)
                    setPositiveButton(R.string.confirm, SettingsClickListener(this@PhoneNaviMotoActivity, 0))
                    setNegativeButton(R.string.cancel, null)
                }
                dl.show()
            }

            // FOREGROUND_SERVICE is only checked and requested on API 28 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                checkSelfPermission(Manifest.permission.FOREGROUND_SERVICE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.FOREGROUND_SERVICE), 0)
            }

            // Background location is only checked on API 29 and above, where the permission
            // exists.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if(backgroundLocationDenied) {
                    showBackgroundLocationDialog()
                } else if(backgroundLocationDialog == null || backgroundLocationDialog?.isShowing == false) {
                    backgroundLocationDialog = CustomDialog(this).apply {
                        setTitleText(R.string.notice)
                        setMessage(R.string.need_backgroud_location)
                        setNegativeButton(R.string.cancel, null)
                        setPositiveButton(R.string.confirm, SettingsClickListener(this@PhoneNaviMotoActivity, 1))
                    }
                    backgroundLocationDialog?.show()
                }
            }
        }
    }

    override fun onStart() {
        binding?.naviView?.onStart()
        super.onStart()
    }

    override fun onStop() {
        binding?.naviView?.onStop()
        super.onStop()
    }

    /**
     * Both callbacks ignore any detail and re-read ConnectionManager's current state through
     * refreshProjectionStatus.
     */
    override fun connectError() {
        refreshProjectionStatus()
    }

    override fun connectSuccess() {
        refreshProjectionStatus()
    }
}

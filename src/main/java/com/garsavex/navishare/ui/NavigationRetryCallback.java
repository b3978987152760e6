/*
 * Confirm-dialog action for ZyMapHomeMotoActivity, chosen by mode. Mode 0 either switches an
 * initialized camera to P2P or starts connecting. Any other mode starts a counted-down connection
 * through ConnectionFactory.
 */
package com.garsavex.navishare.ui;

import app.camera2.CameraConnector;
import app.camera2.WifiCamera;
import app.dialog.ConfirmCallback;
import app.media2.ConnectionFactory;
import exit.ExitHelper;

import com.ui.uicenter.R;

public final class NavigationRetryCallback implements ConfirmCallback {

    public final int mode;
    public final ZyMapHomeMotoActivity activity;

    public NavigationRetryCallback(ZyMapHomeMotoActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * 重连摄像头
     */
    public final void onAction() {
        switch (mode) {
            case 0: {
                ZyMapHomeMotoActivity activity = this.activity;
                // The P2P switch is tried only when the connector is initialized and its camera
                // reports getP2pap() == 2. Every other case falls through to startConnecting.
                if (CameraConnector.getInstance().isInitialized()) {
                    WifiCamera camera = CameraConnector.getInstance().camera;
                    int setting_net = camera.getP2pap();
                    if (setting_net == 2) {
                        int DEFAULT_MODE = ZyMapHomeMotoActivity.DEFAULT_MODE;
                        int msgRes = R.string.changing_to_p2p;
                        // A failure to show the loading indicator is swallowed, so the switch
                        // request is still sent.
                        try {
                            ExitHelper.showLoading(activity.getString(msgRes));
                        } catch (Exception e) {
                        }
                        ResultObserver bytesConsumer = new ResultObserver(activity, 4);
                        // The observer is tied to the activity's lifecycle, so ResultObserver mode
                        // 4 is notified only while the activity is active. The return keeps
                        // startConnecting from running alongside the switch.
                        camera.settingViewModel.changeToP2p().observe(activity, bytesConsumer);
                        return;
                    }
                }
                int DEFAULT_MODE = ZyMapHomeMotoActivity.DEFAULT_MODE;
                activity.startConnecting();
                break;
            }
            default: {
                ZyMapHomeMotoActivity activity = this.activity;
                ConnectionFactory.getInstance(activity).getClass();
                ConnectionFactory.connectWithCountDown(activity);
                break;
            }
        }
    }
}

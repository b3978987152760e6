package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import app.camera2.CameraConnector;
import app.camera2.WifiCamera;

/**
 * Tasks run on a worker or posted to a view, chosen by type. Type 7: once the preview connection
 * is back, the connected dashcam's heartbeat starts again. Type 4: the home map's waiting dialog
 * is dismissed when the navigator fails to load.
 */
public final class a_2 implements Runnable {
    public final int type;

    public a_2(int type) {
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 7: {
                WifiCamera camera = CameraConnector.getInstance().camera;
                if (camera != null && camera.heartBeatTask != null) {
                    camera.heartBeatTask.start();
                }
                return;
            }
            case 4:
                // The navigator could not be had: the waiting dialog goes before the error shows.
                exit.ExitHelper.dismissLoading();
                return;
            default:
        }
    }
}

/*
 * Polls the camera over HTTP on the given Looper about every 3 seconds. It turns the recording
 * state, camera count and SD card status into SocketCmds sent through the HeartbeatTask. Each pass
 * schedules the next what=1 message, but a message arriving while the task's running flag is true
 * returns before rescheduling and ends the chain. Recording and SD state are compared with
 * CameraState.isRecording and AppUtils.retryCount, which SocketListener also writes, so only a
 * change is dispatched.
 */
package app.camera.link2;

import app.mode.AppUtils;
import app.camera.api.ApiEndpoints;
import app.camera.api.CameraApi;
import ralritor.HeartbeatTask;
import timber.log.Timber;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.garsavex.camera.data.SocketCmd;
import com.garsavex.yizhi.result.RecInfoResult;
import com.garsavex.yizhi.result.SdcardResult;

public final class StatusPollHandler extends Handler {
    public final HeartbeatTask controller;

    public StatusPollHandler(HeartbeatTask task, Looper looper) {
        super(looper);
        this.controller = task;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        if (controller.running) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Only what == 1 polls; any other message just schedules the next poll.
        if (message.what == 1) {
            RecInfoResult recInfoResult = (RecInfoResult) CameraApi.sendRequest(ApiEndpoints.recParamValuePath, 5000, RecInfoResult.class);
            if (recInfoResult != null && recInfoResult.result == 0) {
                boolean isRecording = recInfoResult.info.value == 1;
                // Dispatching only on a change means a state already reported by the socket
                // listener is not sent twice.
                if (isRecording != CameraState.isRecording) {
                    String tag2 = "onCmdReceive ==> value:--->" + recInfoResult.info.value + "isRecording:--->" + isRecording + "YizhiCameraState.isRecording:--->" + CameraState.isRecording;
                    Timber.Forest logger3 = Timber.Forest;
                    logger3.tag("ZyLog");
                    logger3.d(tag2);
                    CameraState.isRecording = isRecording;
                    String tag3 = "onCmdReceive ==> value:--->" + recInfoResult.info.value + "isRecording:--->" + isRecording + "YizhiCameraState.isRecording:--->" + CameraState.isRecording;
                    logger3.tag("ZyLog");
                    logger3.d(tag3);
                    controller.dispatch(new SocketCmd(isRecording ? SocketCmd.Cmd.CMD_START_RECORD : SocketCmd.Cmd.CMD_STOP_RECORD));
                } else {
                    CameraState.isRecording = isRecording;
                }
            }
            // This is sent on every pass without comparing to the previous count. A count of 0
            // sends nothing, 1 sends CMD_CAMERA_INSERT and any other value sends
            // CMD_CAMERA_REMOVE.
            int checkCameraCount = CameraApi.syncCameraCount();
            SocketCmd.Cmd cmd = SocketCmd.Cmd.CMD_CAMERA_REMOVE;
            if (checkCameraCount == 0) {
                cmd = null;
            } else if (checkCameraCount == 1) {
                cmd = SocketCmd.Cmd.CMD_CAMERA_INSERT;
            }
            if (cmd != null) {
                controller.dispatch(new SocketCmd(cmd));
            }
            SdcardResult sdCardInfo = (SdcardResult) CameraApi.sendRequest("/app/getsdinfo", 5 * 1000, SdcardResult.class);
            if (sdCardInfo != null && sdCardInfo.result == 0 && sdCardInfo.info != null) {
                // only makes sure the shared state exists
                if (sdCardInfo.info.status == 0) {
                    CameraState.getInstance();
                    CameraState.getInstance();
                } else {
                    CameraState.getInstance();
                    CameraState.getInstance();
                }
                // Status 0 gives insert, 2 gives remove and anything else gives error. ros encodes
                // the same choice as 0, -1 and 1. For example, with retryCount 0, status 2 gives
                // ros -1, dispatches CMD_SDCARD_REMOVE and stores -1.
                SocketCmd cmd2 = sdCardInfo.info.status != 0 ? (sdCardInfo.info.status != 2) ? new SocketCmd(SocketCmd.Cmd.CMD_SDCARD_ERROR) : new SocketCmd(SocketCmd.Cmd.CMD_SDCARD_REMOVE) : new SocketCmd(SocketCmd.Cmd.CMD_SDCARD_INSERT);
                int ros = sdCardInfo.info.status;
                if (ros != 0) {
                    ros = (ros != 2) ? 1 : -1;
                }
                if (ros != AppUtils.retryCount) {
                    controller.dispatch(cmd2);
                }
                AppUtils.retryCount = ros;
            }
        }
        // The time the requests took is subtracted from a 3000 ms period. A 1200 ms pass waits
        // 1800 ms, and a pass longer than 3 s reschedules at once.
        long currentTimeMillis2 = 3000 - (System.currentTimeMillis() - currentTimeMillis);
        if (currentTimeMillis2 < 0) {
            sendEmptyMessage(1);
        } else {
            sendEmptyMessageDelayed(1, currentTimeMillis2);
        }
    }
}

/*
 * Runs one camera command, chosen by action, when an RxJava observer subscribes, and emits a
 * single Boolean for its outcome. It also serves as a connection-state callback that passes value
 * on to ConnectDvrUtil. The network calls run on whatever thread subscribes. Successful commands
 * update shared static state: AppUtils.mode, DeviceState camChannels, AppUtils.maxRetries and
 * ApiEndpoints.rtspBaseUrl.
 */
package com.garsavex.dvr.util;

import android.text.TextUtils;

import app.camera.api.ApiEndpoints;

import app.mode.AppUtils;

import app.camera2.ServiceCarCallback;

import cgi.CameraApi;

import com.garsavex.yizhi.result.BaseResult;
import com.garsavex.yizhi.result.MediaInfoResult;
import com.garsavex.yizhi.result.SetResult;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import ralritor.DeviceState;

import app.camera.link2.CameraState;

import app.media2.AppMediaUtils;

import app.cgi.CgiClient;

public final class CameraCommandTask implements ServiceCarCallback, ObservableOnSubscribe {
    public final int action;
    public final int value;

    /**
     * The first argument is stored in value and the second in action, so new CameraCommandTask(2,
     * 1) runs action 1 with value 2.
     */
    public CameraCommandTask(final int id, final int val) {
        this.value = id;
        this.action = val;
    }

    @Override
    public void onConnectStateChanged(int result) {
        // Connection results are passed on together with value, not action.
        ConnectDvrUtil.handleConnectCallback(this.value, result);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        int value = this.value;
        // Any action other than 1, 2 and 4 falls to the camera-switch branch.
        switch (action) {
            case 1: {
                // A value of 1 requests normal recording and any other value requests photo mode.
                // AppUtils.mode is only updated when the camera accepts the change.
                boolean success = CameraApi.setWorkMode(value == 1 ? "NORM_REC" : "PHOTO");
                if (success) {
                    AppUtils.mode = value;
                    // makes sure the shared device info instance exists
                    DeviceState.getInstance();
                }
                emitter.onNext(success);
                return;
            }
            case 2: {
                String channel = CameraApi.getValue(String.format("http://%s%s/getcamchnl.cgi?&-camid=%d",
                        CameraApi.host, "/cgi-bin/hisnet", value), "camchnl");
                // An empty reply keeps the previous channel, and the branch still emits TRUE.
                if (!TextUtils.isEmpty(channel)) {
                    DeviceState.getInstance().camChannels = channel;
                }
                emitter.onNext(Boolean.TRUE);
                return;
            }
            case 4: {
                boolean success;
                // Unlike action 1, this branch writes AppUtils.mode whether or not the command
                // succeeds.
                if (value == 1) {
                    success = CgiClient.sendCommand("CurMode", "VideoMode");
                    AppUtils.mode = 1;
                } else {
                    success = CgiClient.sendCommand("CurMode", "PhotoMode");
                    AppUtils.mode = 0;
                }
                emitter.onNext(success);
                return;
            }
            default: {
                // switch to the camera at this index
                int index = value % CameraState.getInstance().cameraIds.size();
                BaseResult setResult = null;
                // Request failures are swallowed and leave setResult null, so the task emits
                // false. This includes a reply of another type that fails the cast.
                try {
                    setResult = (SetResult) app.camera.api.CameraApi.sendRequest(ApiEndpoints.setParamPath + "?param=switchcam&value=" + index, 5000, SetResult.class);
                } catch (Exception ex) {
                }
                AppMediaUtils.logError("CUR_CAMERA_ID:id:" + index);
                if (setResult != null && setResult.result == 0) {
                    // Only a result code of 0 counts as success and stores the index.
                    AppUtils.maxRetries = index;
                }

                String previousRtspUrl = ApiEndpoints.rtspBaseUrl;

                // The media info is fetched and the RTSP base URL replaced whether or not the
                // switch succeeded. This request is outside the try, so any exception it throws is
                // not caught here.
                MediaInfoResult mediaInfoResult = (MediaInfoResult) app.camera.api.CameraApi.sendRequest("/app/getmediainfo", 5000, MediaInfoResult.class);
                if (mediaInfoResult != null) {
                    MediaInfoResult.InfoBean info = mediaInfoResult.info;
                    if (info != null) {
                        ApiEndpoints.rtspBaseUrl = info.rtsp;
                    }
                }

                emitter.onNext(setResult != null && setResult.result == 0);
                return;
            }
        }
    }
}

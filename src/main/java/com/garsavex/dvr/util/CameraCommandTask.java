package com.garsavex.dvr.util;

import android.text.TextUtils;

import androidx.media3.common.k0_2;

import app.camera.api.ApiEndpoints;
import api.CameraApi;

import app.mode.AppUtils;

import callback.CallbackListener;
import callback.ResultEmitter;

import camera.CameraCallback;

import cgi.CgiCameraApi;

import com.garsavex.yizhi.result.BaseResult;
import com.garsavex.yizhi.result.MediaInfoResult;
import com.garsavex.yizhi.result.SetResult;

import deviceinfo.DeviceInfoManager;

import event.NotifyTask;
import event.ObservableSource;

import app.camera.link2.CameraState;

import listener.ToggleListener;

import app.media2.AppMediaUtils;

import setting.SettingApi;

/**
 * One object serves several callback roles. In subscribe, action selects the branch and value is
 * its argument.
 */
public final class CameraCommandTask implements CameraCallback, CallbackListener, ToggleListener {
    public final int action;
    public final int value;

    public CameraCommandTask(final int id, final int val) {
        this.value = id;
        this.action = val;
    }

    public CameraCommandTask(ObservableSource source, int value, k0_2 format, k0_2 format1) {
        this.action = 3;
        this.value = value;
    }

    @Override
    public void onResult(int result) {
        ConnectDvrUtil.handleConnectCallback(this.value, result);
    }

    @Override
    public void invoke(Object o) {
        ((NotifyTask) o).onEvent(this.value);
    }

    @Override
    public void subscribe(ResultEmitter emitter) {
        int value = this.value;
        // For action 1, value 1 selects NORM_REC and any other value selects PHOTO. currentMode
        // changes only when the call succeeds.
        switch (action) {
            case 1: {
                boolean success = CgiCameraApi.setWorkMode(value == 1 ? "NORM_REC" : "PHOTO");
                if (success) {
                    AppUtils.currentMode = value;
                    // makes sure the shared device info instance exists
                    DeviceInfoManager.getInstance();
                }
                emitter.onNext(success);
                return;
            }
            case 2: {
                String channel = CgiCameraApi.getValue(String.format("http://%s%s/getcamchnl.cgi?&-camid=%d",
                        CgiCameraApi.host, "/cgi-bin/hisnet", value), "camchnl");
                // An empty reply keeps the previous wifichannel, and the branch still emits TRUE.
                if (!TextUtils.isEmpty(channel)) {
                    DeviceInfoManager.getInstance().info.wifichannel = channel;
                }
                emitter.onNext(Boolean.TRUE);
                return;
            }
            case 4: {
                boolean success;
                // Unlike action 1, currentMode is updated even when setValue fails.
                if (value == 1) {
                    success = SettingApi.setValue("CurMode", "VideoMode");
                    AppUtils.currentMode = 1;
                } else {
                    success = SettingApi.setValue("CurMode", "PhotoMode");
                    AppUtils.currentMode = 0;
                }
                emitter.onNext(success);
                return;
            }
            default: {
                // switch to the camera at this index
                int index = value % CameraState.getInstance().cameraIds.size();
                BaseResult setResult = null;
                // A failed request leaves setResult null, which is emitted as false.
                try {
                    setResult = (SetResult) CameraApi.sendRequest(ApiEndpoints.setParamPath + "?param=switchcam&value=" + index, 5000, SetResult.class);
                } catch (Exception ex) {
                }
                AppMediaUtils.logError("CUR_CAMERA_ID:id:" + index);
                if (setResult != null && setResult.result == 0) {
                    AppUtils.maxRetries = index;
                }

                String previousRtspUrl = ApiEndpoints.rtspBaseUrl;

                // Media info is fetched whatever the switch outcome. rtspBaseUrl changes only when
                // info is present.
                MediaInfoResult mediaInfoResult = (MediaInfoResult) CameraApi.sendRequest("/app/getmediainfo", 5000, MediaInfoResult.class);
                if (mediaInfoResult != null) {
                    MediaInfoResult.InfoBean info = mediaInfoResult.info;
                    if (info != null) {
                        ApiEndpoints.rtspBaseUrl = info.rtsp;
                    }
                }

                // Reflects only the switch request, not the media-info fetch.
                emitter.onNext(setResult != null && setResult.result == 0);
                return;
            }
        }
    }
}

/*
 * WifiCamera implementation for the YIZHI platform that talks to the device through
 * CameraApi.sendRequest, each call with a path and a 5000 timeout. isSupported reads media info,
 * stores the stream address, port and transport, and loads device, recording and SD card state
 * into static fields; isReady reads functions, capabilities and all settings into the CameraState
 * singleton, sends the phone's timezone and clock, enters recorder mode and starts a socket client
 * and a heartbeat on its own HandlerThread. The getters return what those calls last stored, and
 * close sends the exit request and tears down the socket, heartbeat, state and listeners.
 */
package app.camera.link2;

import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.compose.runtime.x_2;

import app.camera.api.ApiEndpoints;
import app.camera.api.CameraApi;
import app.camera2.CameraSocket;
import app.camera2.ChipPlatform;
import app.camera2.HeartBeatTask;
import app.camera2.WifiCamera;
import ralritor.HeartbeatTask;
import app.mode.AppUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.garsavex.yizhi.result.BaseResult;
import com.garsavex.yizhi.result.CapabilityResult;
import com.garsavex.yizhi.result.DeviceInfoResult;
import com.garsavex.yizhi.result.FuncResult;
import com.garsavex.yizhi.result.MediaInfoResult;
import com.garsavex.yizhi.result.RecDurationResult;
import com.garsavex.yizhi.result.RecInfoResult;
import com.garsavex.yizhi.result.SdcardResult;
import com.garsavex.yizhi.result.SetResult;
import com.garsavex.yizhi.result.SettingsItemResult;
import com.garsavex.yizhi.result.SettingsValueResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class YizhiCameraController extends WifiCamera {
    public YizhiCameraController() {
        // Sets the platform before any probe runs.
        this.platform = ChipPlatform.YIZHI;
    }

    @Override // app.camera2.WifiCamera
    public final boolean isSupported() {
        String rtspBaseUrl = ApiEndpoints.rtspBaseUrl;
        // A missing response or info block means the device did not answer as this platform, and
        // the result is false.
        MediaInfoResult mediaInfoResult = (MediaInfoResult) CameraApi.sendRequest("/app/getmediainfo", 5000, MediaInfoResult.class);
        if (mediaInfoResult == null || mediaInfoResult.info == null) {
            return false;
        }
        // Stream address and port are static, so every later user sees the values from the last
        // successful probe.
        ApiEndpoints.rtspBaseUrl = mediaInfoResult.info.rtsp;
        CameraClient.port = mediaInfoResult.info.port;
        if (!TextUtils.isEmpty(mediaInfoResult.info.transport)) {
            // Transport "udp" selects 2, any other non-empty value 1, and an empty or null value
            // 0.
            setRtsp("udp".equals(mediaInfoResult.info.transport) ? 2 : 1);
        } else {
            setRtsp(0);
        }
        // Device info and recording status load before the SD card query; both only change static
        // or field state.
        loadDeviceInfo();
        loadRecordingStatus();
        CameraState.getInstance().getClass();
        // SD status 0 gives mode 0, status 2 or no answer gives -1, and any other status gives 1;
        // for example status 1 gives 1.
        SdcardResult sdcardResult = (SdcardResult) CameraApi.sendRequest("/app/getsdinfo", 5000, SdcardResult.class);
        if (sdcardResult == null || sdcardResult.info == null) {
            AppUtils.retryCount = -1;
        } else {
            int status = sdcardResult.info.status;
            if (status == 0) {
                AppUtils.retryCount = 0;
            } else if (status != 2) {
                AppUtils.retryCount = 1;
            } else {
                AppUtils.retryCount = -1;
            }
        }
        // True once media info arrived, whatever the later queries returned.
        return true;
    }

    @Override // app.camera2.WifiCamera
    public final int getMode() {
        // Returns the value set from the SD card status in isSupported.
        return AppUtils.retryCount;
    }

    @Override // app.camera2.WifiCamera
    public final boolean isRecording() {
        // True only when the stored SD status mapped to 0.
        return AppUtils.retryCount == 0;
    }

    @Override // app.camera2.WifiCamera
    public final boolean isConnecting() {
        // Returns the flag set by loadRecordingStatus.
        return CameraState.isRecording;
    }

    @Override // app.camera2.WifiCamera
    public final boolean isReady() {
        // Snap is turned on first, so a missing or empty function answer leaves it on.
        setSnap(Boolean.TRUE);
        FuncResult funcResult = (FuncResult) CameraApi.sendRequest(ApiEndpoints.cameraFuncPath, 5000, FuncResult.class);
        if (funcResult == null || funcResult.info == null || TextUtils.isEmpty(funcResult.info.func)) {
            setSnap(Boolean.TRUE);
        } else {
            parseDeviceFunc(funcResult.info.func);
        }
        CapabilityResult capabilityResult = (CapabilityResult) CameraApi.sendRequest(ApiEndpoints.capabilityPath, 5000, CapabilityResult.class);
        if (capabilityResult != null && capabilityResult.info != null) {
            // The seventh character of the capability value must be "1" for playback mode 2; the
            // length check keeps substring from throwing on shorter strings.
            if (capabilityResult.info.value != null && capabilityResult.info.value.length() >= 7
                    && capabilityResult.info.value.substring(6, 7).equals("1")) {
                setPlayback(2);
            }
        }
        // The raw offset is whole milliseconds divided down to whole hours with truncation, so
        // UTC+5:30 sends 5 and UTC-3:30 sends -3; daylight saving is not included.
        SetResult setResult = (SetResult) CameraApi.sendRequest("/app/settimezone?timezone=" + (TimeZone.getDefault().getRawOffset() / 3600000), 5000, SetResult.class);
        // Sends local time as a 14-digit yyyyMMddHHmmss string in the default timezone, formatted
        // with Locale.US so digits stay ASCII.
        SetResult setResult2 = (SetResult) CameraApi.sendRequest("/app/setsystime?date=" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()), 5000, SetResult.class);
        // Product info is requested but its reply is not read.
        CameraApi.sendRequest("/app/getproductinfo", 5000, BaseResult.class);
        CameraState cameraState = CameraState.getInstance();
        cameraState.getClass();
        SettingsItemResult settingsItemResult = (SettingsItemResult) CameraApi.sendRequest(ApiEndpoints.allParamItemsPath, 5000, SettingsItemResult.class);
        // The item list is cleared before refilling, so a failed request leaves it empty instead
        // of stale.
        cameraState.itemList.clear();
        if (settingsItemResult != null && settingsItemResult.info != null) {
            cameraState.itemList.addAll(settingsItemResult.info);
        }
        cameraState.itemList.size();
        CameraState cameraState2 = CameraState.getInstance();
        cameraState2.getClass();
        SettingsValueResult settingsValueResult = (SettingsValueResult) CameraApi.sendRequest(ApiEndpoints.allParamValuePath, 5000, SettingsValueResult.class);
        if (settingsValueResult != null && settingsValueResult.info != null) {
            for (SettingsValueResult.InfoBean infoBean : settingsValueResult.info) {
                // Values are put by name into the settings map without clearing it, so a later
                // value for the same name replaces an earlier one.
                cameraState2.settings.put(infoBean.name, infoBean.value);
            }
        }
        // Enters recorder mode before the duration query; the reply is not checked.
        SetResult setResult3 = (SetResult) CameraApi.sendRequest(ApiEndpoints.enterRecorderPath, 5000, SetResult.class);
        RecDurationResult recDurationResult = (RecDurationResult) CameraApi.sendRequest(ApiEndpoints.recDurationPath, 5000, RecDurationResult.class);
        if (recDurationResult == null || recDurationResult.info == null) {
            // Overwrites the flag loadRecordingStatus set, based only on whether a recording
            // duration came back.
            CameraState.initialized3 = false;
        } else {
            CameraState.initialized3 = true;
        }
        CameraClient cameraClient = new CameraClient();
        this.cameraSocket = cameraClient;
        // A new CameraClient replaces the socket field and close2 is called on it right away.
        cameraClient.close2();
        HeartbeatTask heartbeatTask = new HeartbeatTask(1);
        HandlerThread handlerThread = new HandlerThread("send heart beat");
        handlerThread.start();
        // The heartbeat's handler runs on a dedicated HandlerThread, so its polling stays off the
        // caller's thread.
        heartbeatTask.handler = new StatusPollHandler(heartbeatTask, handlerThread.getLooper());
        heartBeatTask = heartbeatTask;
        heartbeatTask.send();
        // Reports false on every path once setup is done.
        return false;
    }

    public final void loadDeviceInfo() {
        String rtspBaseUrl = ApiEndpoints.rtspBaseUrl;
        // Returns early with no change when the device gives no attributes.
        DeviceInfoResult deviceInfoResult = (DeviceInfoResult) CameraApi.sendRequest("/app/getdeviceattr", 5000, DeviceInfoResult.class);
        if (deviceInfoResult == null || deviceInfoResult.info == null) {
            return;
        }
        // The _8567 field is passed to x_2.f when non-empty, otherwise softver.
        firmwareInfo = x_2.f(TextUtils.isEmpty(deviceInfoResult.info._8567) ? deviceInfoResult.info.softver : deviceInfoResult.info._8567);
        CameraState.CAMERA_NUM = deviceInfoResult.info.camnum;
        CameraState.getInstance().cameraIds.clear();
        // Fills camera ids "0" up to CAMERA_NUM minus one; camnum 2 gives "0" and "1", and zero or
        // less leaves the list empty.
        for (int i = 0; i < CameraState.CAMERA_NUM; i++) {
            CameraState.getInstance().cameraIds.add(String.valueOf(i));
        }
        // Version uses the h field of firmwareInfo when set, otherwise softver.
        if (!TextUtils.isEmpty(firmwareInfo.h)) {
            this.version = firmwareInfo.h;
        } else {
            this.version = deviceInfoResult.info.softver;
        }
        this.ssid = deviceInfoResult.info.ssid;
        this.password = deviceInfoResult.info.password;
    }

    public final boolean loadRecordingStatus() {
        // Recording status comes from the recording parameter value.
        RecInfoResult recInfoResult = (RecInfoResult) CameraApi.sendRequest(ApiEndpoints.recParamValuePath, 5000, RecInfoResult.class);
        if (recInfoResult == null || recInfoResult.info == null) {
            CameraState.isRecording = false;
        } else {
            // Only the value 1 counts as recording; no answer counts as not recording.
            CameraState.isRecording = recInfoResult.info.value == 1;
        }
        // Set to true whatever the response, and the result is always true.
        CameraState.initialized3 = true;
        return true;
    }

    @Override // app.camera2.WifiCamera
    public final void close() {
        // The exit-recorder request is sent first, while the device link is still up.
        CameraApi.sendRequest(ApiEndpoints.exitRecorderPath, 5000, SetResult.class);
        CameraSocket cameraSocket = this.cameraSocket;
        if (cameraSocket != null) {
            // Calls open on the stored socket if isReady created one.
            cameraSocket.open();
        }
        HeartBeatTask heartBeatTask = this.heartBeatTask;
        if (heartBeatTask != null) {
            // Stops the heartbeat through its timeout handler, if one was started.
            heartBeatTask.onTimeout();
        }
        // Clears the CameraState singleton so no settings or ids outlive this session.
        CameraState.instance = null;
        // Removes both app status and activity lifecycle listeners through the utility library.
        com.blankj.utilcode.util.AppUtils.unregisterAppStatusChangedListener(this.onAppStatusChangedListener);
        Utils.ActivityLifecycleCallbacks activityLifecycleCallbacks = this.activityLifecycleCallbacks;
        ActivityUtils.removeActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    @Override // app.camera2.WifiCamera
    public final void open() {
    }
}

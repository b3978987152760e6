/*
 * Detects and prepares a camera on the AllWinner platform through HTTP commands sent with
 * CameraApi. What it learns goes into the DeviceState singleton and into fields inherited from
 * WifiCamera. isReady reuses the firmwareInfo that isSupported sets and fetches it itself only
 * when that is missing. isReady then reads function flags, firmware and Wi-Fi credentials, syncs
 * time and starts the socket connection. That connection's events change the static flags that
 * getMode, isRecording and isConnecting report. close stops the connection and drops the
 * DeviceState singleton.
 */
package allwinner.device;

import android.text.TextUtils;

import androidx.compose.runtime.x_2;

import app.camera2.ChipPlatform;
import app.camera2.CodeTable;
import app.camera2.WifiCamera;
import app.media2.AppMediaUtils;
import app.mode.AppUtils;
import app.preset.CameraApi;

import com.garsavex.allwinner.data.CameraFuncBean;
import com.garsavex.allwinner.data.DeviceConnectBean;
import com.garsavex.allwinner.data.VersionInfoBean;
import com.garsavex.allwinner.data.WifiInfoBean;
import com.garsavex.questionlibrary.PlatformEnum;

import timber.log.Timber;

public final class AllWinnerCamera extends WifiCamera {

    public AllWinnerCamera() {
        super();
        platform = ChipPlatform.ALLWINNER;
    }

    @Override
    public final boolean isSupported() {
        // Allows up to five attempts, since i is tested before it is incremented and so 0 through
        // 4 pass. Only a codeResult of -1 leads to another attempt. Any exception, including one
        // from a null bean, returns false at once without retrying.
        int i = 0;
        while (i++ < 5) {
            DeviceConnectBean bean;
            int codeResult;
            try {
                bean = (DeviceConnectBean) CameraApi.getDeviceInfo(2001, DeviceConnectBean.class);
                DeviceState.getInstance().connectBean = bean;

                CameraApi.sendSetCommand(8568, null, "param");
                codeResult = bean.codeResult;
            } catch (Exception e) {
                AppMediaUtils.logCommandException(PlatformEnum.ALLWINNER.name(), "http://%s:8082/api/getdeviceinfo/?custom=1&cmd=2001", e);
                e.printStackTrace();
                return false;
            }
            // Once an attempt returns a code other than -1, the method returns true on every path,
            // even when reading the version below fails.
            if (codeResult != -1) {
                // loadMenu comes before refreshDeviceInfo because refreshDeviceInfo recounts
                // channels from the 3028 menu that loadMenu fills.
                DeviceState.getInstance().loadMenu();
                DeviceState.getInstance().refreshSdcardStatus();
                DeviceState.getInstance().refreshDeviceInfo();
                try {
                    // A non-empty version from the connect bean overrides the device info's
                    // software string; with neither, version stays empty.
                    version = "";
                    if (DeviceState.getInstance().deviceInfo != null) {
                        version = DeviceState.getInstance().deviceInfo.software;
                    }
                    if (DeviceState.getInstance().connectBean != null && !TextUtils.isEmpty(DeviceState.getInstance().connectBean.getVersion())) {
                        version = DeviceState.getInstance().connectBean.getVersion();
                    }
                    x_2 info = x_2.f(version);
                    // firmwareInfo keeps its earlier value unless the parsed result has a
                    // non-empty b, which is the same test isReady makes before fetching firmware
                    // itself.
                    if (!TextUtils.isEmpty((String) info.b)) {
                        firmwareInfo = info;
                    }
                    return true;
                } catch (Exception e) {
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("AllWinnerCamera");
                    logger.d("checkDevice: error");
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void open() {

    }

    @Override
    public final int getMode() {
        // Reports the shared AppUtils.retryCount, which refreshSdcardStatus sets from disk_status
        // and a 5002 socket event sets to -1 or 0.
        return AppUtils.retryCount;
    }

    @Override
    public final boolean isRecording() {
        // True only while retryCount is 0, that is after disk_status 0 or after a 5002 event with
        // a non-zero status.
        return AppUtils.retryCount == 0;
    }

    @Override
    public final Boolean getSnap() {
        return true;
    }

    @Override
    public final boolean isReady() {
        int i = 0;
        // Makes up to three requests for the 8569 function string. The first non-empty one is
        // parsed and ends the loop; if none arrives, the loop simply ends.
        while (i++ < 3) {
            CameraFuncBean funcBean = (CameraFuncBean) CameraApi.getDeviceInfo(8569, CameraFuncBean.class);
            if (!TextUtils.isEmpty(funcBean.String)) {
                parseDeviceFunc(funcBean.String);
                break;
            }
        }

        // Firmware is fetched only when no usable firmwareInfo exists yet. On that path the pano
        // check runs only if the parsed serial gives a non-empty h. Exceptions here are printed
        // and setup continues.
        if (firmwareInfo == null || TextUtils.isEmpty((String) firmwareInfo.b)) {
            try {
                VersionInfoBean infoBean = (VersionInfoBean) CameraApi.getDeviceInfo(8567, VersionInfoBean.class);
                if (!TextUtils.isEmpty(infoBean.String)) {
                    serial = infoBean.String;
                    firmwareInfo = x_2.f(serial);
                    if (!TextUtils.isEmpty((String) firmwareInfo.h)) {
                        version = (String) firmwareInfo.h;
                        checkPanoSupport();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            checkPanoSupport();
        }

        WifiInfoBean wifiInfo = (WifiInfoBean) CameraApi.getDeviceInfo(3029, WifiInfoBean.class);
        // Empty values do not overwrite earlier ssid and password values.
        if (!TextUtils.isEmpty(wifiInfo.ssid)) {
            ssid = wifiInfo.ssid;
        }
        if (!TextUtils.isEmpty(wifiInfo.password)) {
            password = wifiInfo.password;
        }

        // sync time
        CameraApi.syncTime();

        // A new connection is built on every call, and close2 on it starts the ConnectThread that
        // connects to port 9999. The method returns true whenever no exception escapes.
        cameraSocket = new AllWinnerConnection();
        cameraSocket.close2();
        return true;
    }

    @Override
    public final boolean isConnecting() {
        // Reflects DeviceState.recording, which refreshDeviceInfo and 5001 socket events set.
        return DeviceState.recording;
    }

    @Override
    public final void close() {
        if (cameraSocket != null) {
            // open on the connection sends the 4900 message while the heartbeat runs, and stops
            // both threads.
            cameraSocket.open();
        }
        DeviceState.getInstance();
        // With the instance dropped, the next getInstance builds an empty state; the static
        // recording and channelCount values are not reset.
        DeviceState.instance = null;
    }

    public final void checkPanoSupport() {
        if (firmwareInfo == null) {
            return;
        }
        // Joins d, f and g with hyphens. With d "a", f "b" and g "c" the key is "a-b-c", and a
        // null part becomes the text null.
        String sdkKey = (String) firmwareInfo.d + "-" + firmwareInfo.f + "-" + firmwareInfo.g;
        boolean isSupportPano = new CodeTable().containsKey(sdkKey);
        AppMediaUtils.logKeyValue(simpleName, " isSupportPano = " + isSupportPano);
        // previewViewModel.initialized mirrors whether CodeTable contains the key.
        if (isSupportPano) {
            previewViewModel.initialized = true;
        } else {
            previewViewModel.initialized = false;
        }
    }
}

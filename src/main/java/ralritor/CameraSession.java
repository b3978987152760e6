/*
 * Drives a Wi-Fi camera through HTTP CGI requests built on CameraApi.host, which isSupported sets
 * before any URL can be built. isReady runs the setup in order: it syncs the clock and reads SD,
 * capability, firmware, function and Wi-Fi data into DeviceState, AppUtils and this object, then
 * starts the socket listener and the heartbeat poll. close stops those two and drops the
 * DeviceState singleton. The getters read static fields that isReady, refreshWorkState and socket
 * events keep rewriting, so their answers change without any call on this object.
 */
package ralritor;

import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.compose.runtime.x_2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.garsavex.hisi.net.Common;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;

import app.camera2.CameraSocket;
import app.camera2.ChipPlatform;
import app.camera2.HeartBeatTask;
import app.camera2.WifiCamera;
import cgi.CameraApi;
import cgi.CapabilityMap;
import app.context.ActiveSdk;
import app.media2.ConnectionFactory;
import app.mode.AppUtils;

public final class CameraSession extends WifiCamera {


    public CameraSession() {
        platform = ChipPlatform.HISI_REV200;
    }

    /**
     * Also called by the heartbeat poll on every cycle, so it must stay cheap and free of side
     * effects beyond these fields.
     */
    public static void refreshWorkState() {
        //获取工作状态
        Common.DeviceWorkState workState = (Common.DeviceWorkState) CameraApi.fetchObject(Common.DeviceWorkState.class, "http://" + CameraApi.host + "/cgi-bin/hisnet/getworkstate.cgi?");
        // A null reply leaves isRecording and AppUtils.mode unchanged.
        if (workState == null) {
            return;
        }
        DeviceState.isRecording = workState.running;
        DeviceState.getInstance();
        // Any other work mode, null included, gives mode 0.
        if ("NORM_REC".equals(workState.workmode)) {
            AppUtils.mode = 1;
        } else {
            AppUtils.mode = 0;
        }
    }



    @Override
    public final boolean isSupported() {
        // The host is stored globally before the ping, so every later CameraApi URL in these files
        // targets this device.
        CameraApi.host = ConnectionFactory.getConnector(ActiveSdk.application).getHost();
        if (CameraApi.ping()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void open() {

    }

    @Override
    public final void close() {
        // Each part is skipped if isReady never created it; onTimeout ends the poll chain and
        // open() shuts the listener down.
        HeartBeatTask heartBeatTask = this.heartBeatTask;
        if (heartBeatTask != null) {
            heartBeatTask.onTimeout();
        }
        CameraSocket cameraSocket = this.cameraSocket;
        if (cameraSocket != null) {
            cameraSocket.open();
        }
        DeviceState.getInstance();
        // The next getInstance call then builds a fresh state with empty caches.
        DeviceState.instance = null;
        com.blankj.utilcode.util.AppUtils.unregisterAppStatusChangedListener(this.onAppStatusChangedListener);
        Utils.ActivityLifecycleCallbacks activityLifecycleCallbacks = this.activityLifecycleCallbacks;
        ActivityUtils.removeActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    @Override
    public final int getMode() {
        // Returns the value the SD status table in isReady and the socket events store: -1, 0, 1
        // or 3.
        return AppUtils.retryCount;
    }

    @Override
    public final boolean isRecording() {
        // True only for 0, which isReady stores for SD status 1.
        return AppUtils.retryCount == 0;
    }

    @Override
    public final boolean isConnecting() {
        return DeviceState.isRecording;
    }

    @Override
    public final boolean isReady() {
        SimpleDateFormat simpleDateFormat = CameraApi.dateFormat;
        Object[] objArr = new Object[8];
        objArr[0] = CameraApi.host;
        objArr[1] = "/cgi-bin/hisnet";
        // Calendar fields 1, 2, 5, 11, 12 and 13 are year, month, day, hour, minute and second;
        // month counts from 0, so January becomes 01, and the format packs them as yyyyMMddHHmmss.
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        objArr[2] = gregorianCalendar.get(1);
        objArr[3] = Integer.valueOf(gregorianCalendar.get(2) + 1);
        objArr[4] = gregorianCalendar.get(5);
        objArr[5] = gregorianCalendar.get(11);
        objArr[6] = gregorianCalendar.get(12);
        objArr[7] = gregorianCalendar.get(13);
        CameraApi.sendCommand(String.format(Locale.US, "http://%s%s/setsystime.cgi?&-time=%04d%02d%02d%02d%02d%02d", objArr));
        DeviceState.CAMERA_NUM = CameraApi.getCameraCount();
        // This 0 is sent later as the -camid of the getcamchnl request.
        AppUtils.maxRetries = 0;
        String sdStateText = CameraApi.fetchField("http://" + CameraApi.host + "/cgi-bin/hisnet/getsdstatus.cgi?", "sdstatus");

        int sdState;
        try {
            sdState = Integer.parseInt(sdStateText);
        } catch (Exception e) {
            e.printStackTrace();
            // A missing or non-numeric reply falls back to status 0, which stores -1.
            sdState = 0;
        }

        // Map the reported SD card status to the stored card state
        switch (sdState) {
            // Status 1 gives 0, 4 gives 1, 0 and 6 give -1, and 2, 3, 5 or anything else give 3.
            case 0:
                AppUtils.retryCount = -1;
                break;
            case 1:
                AppUtils.retryCount = 0;
                break;
            case 2:
                AppUtils.retryCount = 3;
                break;
            case 3:
                AppUtils.retryCount = 3;
                break;
            case 4:
                AppUtils.retryCount = 1;
                break;
            case 5:
                AppUtils.retryCount = 3;
                break;
            case 6:
                AppUtils.retryCount = -1;
                break;
            default:
                AppUtils.retryCount = 3;
                break;
        }

        CameraApi.setWorkMode("NORM_REC");
        this.version = DeviceState.getInstance().deviceAttr.softVersion;
        // 获取功能列表
        String capabilities = CameraApi.fetchField("http://" + CameraApi.host + "/cgi-bin/hisnet/getdircapability.cgi?", "capability");
        // An empty reply keeps the previous entries; otherwise the map is rebuilt, and "a,b,a"
        // yields the two keys a and b.
        if (!TextUtils.isEmpty(capabilities)) {
            String[] arr = capabilities.split(",");
            CapabilityMap.entries.clear();
            for (int i = 0; i < arr.length; i++) {
                CapabilityMap.entries.put(arr[i], 0);
            }
        }
        //获取firmware信息
        serial = DeviceState.getInstance().deviceAttr._8567;
        // The serial must split on ';' into at least three parts, or the strArr[2] lookup throws;
        // when it is present, version is replaced and the softVersion read above is discarded.
        if (!TextUtils.isEmpty(serial)) {
            firmwareInfo = x_2.f(serial);
            String[] strArr = serial.split(";");
            String firmware = strArr[2];
            this.version = (String) firmwareInfo.h;
        }

        //获取快照信息
        setSnap("yes".equalsIgnoreCase(DeviceState.getInstance().deviceAttr.photo));
        String funcText = CameraApi.fetchField("http://" + CameraApi.host + "/cgi-bin/hisnet/getcamerafunc.cgi?", "camerafunc");
        if (!TextUtils.isEmpty(funcText)) {
            parseDeviceFunc(funcText);
        }
        setRtsp(1);
        CameraApi.refreshState();

        if (DeviceState.getInstance().wifiInfo != null) {
            ssid = DeviceState.getInstance().wifiInfo.wifissid;
            password = DeviceState.getInstance().wifiInfo.wifikey;
        }
        // This reading is the baseline the heartbeat compares against, so only later changes
        // produce record commands.
        refreshWorkState();

        DeviceState.getInstance().camChannels = CameraApi.fetchField(String.format("http://%s%s/getcamchnl.cgi?&-camid=%d",
                CameraApi.host,
                "/cgi-bin/hisnet",
                AppUtils.maxRetries), "camchnl");
        SocketController socketController = new SocketController();
        socketController.stopped = false;
        cameraSocket = socketController;
        socketController.close2();

        // Mode 0 selects the handler branch in HeartbeatTask; the handler runs on its own thread,
        // and send() posts the first poll at once.
        HeartbeatTask heartBeatTask = new HeartbeatTask(0);
        HandlerThread handlerThread = new HandlerThread("send heart beat");
        handlerThread.start();
        heartBeatTask.handler = new androidx.mediarouter.app.d_2(heartBeatTask, handlerThread.getLooper(), 18);
        this.heartBeatTask = heartBeatTask;
        heartBeatTask.send();
        // Returns false on every path, whatever the requests returned.
        return false;
    }
}

/*
 * Keeps per-session camera data in a lazily built singleton, beside static flags read across the
 * package. getParam answers from paramCache first and fetches missing values over HTTP, storing
 * them through cacheParam.
 */
package ralritor;

import android.text.TextUtils;

import com.garsavex.hisi.net.Common;

import java.util.ArrayList;
import java.util.HashMap;

import cgi.CameraApi;
import app.mode.AppUtils;

public final class DeviceState extends AppUtils {
    public static DeviceState instance;
    /**
     * Number of lenses the camera reports, and whether it is recording.
     */
    public static int CAMERA_NUM = 1;
    public static boolean isRecording;
    public Common.DeviceAttr deviceAttr;
    public Common.WifiInfo wifiInfo;
    public HashMap extraCache;
    public HashMap paramCache;
    public String camChannels;
    public boolean initialized2;

    //获取实例
    public static DeviceState getInstance() {
        // The instance lives until CameraSession.close sets it to null.
        if (instance == null) {
            DeviceState state = new DeviceState();
            state.initialized2 = true;
            state.deviceAttr = new Common.DeviceAttr();
            state.wifiInfo = new Common.WifiInfo();
            state.extraCache = new HashMap();
            state.paramCache = new HashMap();
            new ArrayList();
            new ArrayList();
            instance = state;
        }
        return instance;
    }

    public final String getParam(String params) {
        String str = (String) this.paramCache.get(params);
        // An empty cached string counts as a miss and is fetched again.
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        // Keys have the form "workmode:type"; without a colon the result is null, and extra parts
        // are dropped, so "A:B:C" is fetched and cached as "A:B".
        String[] paramsList = params.split(":");
        if (paramsList.length < 2) {
            return null;
        }
        if ("COMMON".equals(paramsList[0])) {
            // COMMON keys are not stored in paramCache by this method.
            return CameraApi.getCommonParam(paramsList[1]);
        }
        String str3 = paramsList[0];
        String str4 = paramsList[1];
        String str5 = CameraApi.fetchField("http://" + CameraApi.host + "/cgi-bin/hisnet/getcamparam.cgi?&-workmode=" + str3 + "&-type=" + str4, "value");
        getInstance().cacheParam(str3 + ":" + str4, str5);
        return str5;
    }

    public final void cacheParam(String str, String str2) {
        HashMap hashMap = this.paramCache;
        if (hashMap != null) {
            hashMap.put(str, str2);
        }
        // Only COMMON:AUDIO touches AppUtils.initialized: "1" sets it true, any other value, null
        // included, false.
        if (str.equals("COMMON:AUDIO")) {
            AppUtils.initialized = "1".equals(str2);
        }
    }

}

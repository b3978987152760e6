/*
 * Static wrappers for three GPS device endpoints. Each method fills a fresh request parameter
 * object, then passes the endpoint path, that object, the expected response bean class and the
 * caller's ResultCallback to the shared ApiClient instance. The methods share no state, so they
 * can be called in any order.
 */
package app.device;

import com.google.gson.Gson;
import com.garsavex.gpsunauth.bean.DeviceInfoPageBean;
import com.garsavex.gpsunauth.bean.DevicePositionLastPageBean;
import com.garsavex.gpsunauth.bean.DeviceTripsPageBean;
import com.garsavex.gpsunauth.param.DeviceInfoParam;
import com.garsavex.gpsunauth.param.DevicePositionLastParam;
import com.garsavex.gpsunauth.param.DeviceTripsParam;

import api.ApiClient;
import net.ResultCallback;

public abstract class DeviceApi {
    /**
     * Constant zero, set in the static initializer.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Gson();
    }

    public static void getDeviceInfo(String mac, ResultCallback resultCallback) {
        DeviceInfoParam deviceInfoParam = new DeviceInfoParam();
        deviceInfoParam.mac = mac;
        ApiClient.getInstance().request("/gps/extra/deviceinfo", deviceInfoParam, DeviceInfoPageBean.class, resultCallback);
    }

    /**
     * Same steps as getDeviceInfo, but for the device's latest position, also keyed by MAC
     * address.
     */
    public static void getLatestPosition(String mac, ResultCallback resultCallback) {
        DevicePositionLastParam devicePositionLastParam = new DevicePositionLastParam();
        devicePositionLastParam.mac = mac;
        ApiClient.getInstance().request("/gps/position/latest", devicePositionLastParam, DevicePositionLastPageBean.class, resultCallback);
    }

    /**
     * Unlike the two lookups above, trips are chosen by numeric device id plus a start and end
     * time, not by MAC address.
     */
    public static void getTrips(int deviceId, long startTime, long endTime, ResultCallback resultCallback) {
        DeviceTripsParam deviceTripsParam = new DeviceTripsParam();
        deviceTripsParam.deviceId = deviceId;
        deviceTripsParam.startTime = startTime;
        deviceTripsParam.endTime = endTime;
        ApiClient.getInstance().request("/gps/device/trips", deviceTripsParam, DeviceTripsPageBean.class, resultCallback);
    }
}

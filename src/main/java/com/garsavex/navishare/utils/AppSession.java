package com.garsavex.navishare.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garsavex.navishare.bean.LoginPageBean;

import java.util.List;

import prefs.AppPrefs;

/**
 * The signed-in user of the app's cloud (iotcam-api-server): the login reply's data with its
 * access token, the bound device with its features and licences, and the GPS tracker state of
 * the current device. The login is kept as JSON in the app preferences, so init() restores it at
 * start; logout() forgets it.
 */
public class AppSession {

    public static final String KEY_LOGIN_DATA = "LOGIN_DATA";
    public static final String KEY_GPS_USER = "GPS_USER";

    /** Feature code of the map licence. */
    public static final int FEATURE_MAP = 1007;

    /** The login reply's data; also holds the bound device (deviceId, extInfo, deviceInfo). */
    public static LoginPageBean.DataBean loginData;
    /** Sent as access_token with every cloud request. */
    public static String accessToken;

    /** The GPS cloud's login (saved under GPS_USER). */
    public static com.garsavex.gpsunauth.bean.LoginPageBean.DataBean gpsUser;
    /** IMEI of the GPS tracker of the current device ("" when it has none). */
    public static String gpsImei = "";
    /** The GPS cloud's id of that tracker, -1 when not looked up. */
    public static Integer gpsDeviceId = -1;
    /** The GPS cloud's id of the current device (from its device info reply). */
    public static Integer deviceId;
    /** deviceType of the current device's extInfo ("2" is a GPS-only device). */
    public static String deviceType;

    private static final Gson gson = new Gson();

    /** Restores the saved login and GPS login. */
    public static void init() {
        String json = AppPrefs.getString(KEY_LOGIN_DATA);
        if (!TextUtils.isEmpty(json)) {
            try {
                loginData = gson.fromJson(json, LoginPageBean.DataBean.class);
                accessToken = loginData == null ? null : loginData.accessToken;
            } catch (Exception e) {
                loginData = null;
                accessToken = null;
            }
        }
        String gps = AppPrefs.getString(KEY_GPS_USER);
        if (!TextUtils.isEmpty(gps)) {
            try {
                gpsUser = gson.fromJson(gps, com.garsavex.gpsunauth.bean.LoginPageBean.DataBean.class);
            } catch (Exception e) {
                gpsUser = null;
            }
        }
    }

    /** Keeps data as the signed-in user and saves it. */
    public static void saveLoginData(LoginPageBean.DataBean data) {
        loginData = data;
        if (data == null) {
            AppPrefs.put(KEY_LOGIN_DATA, null);
            return;
        }
        if (!TextUtils.isEmpty(data.accessToken)) {
            accessToken = data.accessToken;
        } else {
            data.accessToken = accessToken;
        }
        AppPrefs.putString(KEY_LOGIN_DATA, gson.toJson(data));
    }

    public static void saveLoginInfo(LoginPageBean.DataBean data) {
        saveLoginData(data);
    }

    public static void saveLogin(LoginPageBean.DataBean data) {
        saveLoginData(data);
    }

    public static void saveUser(LoginPageBean.DataBean data) {
        saveLoginData(data);
    }

    public static void save(LoginPageBean.DataBean data) {
        saveLoginData(data);
    }

    public static LoginPageBean.DataBean getLoginInfo() {
        return loginData;
    }

    public static LoginPageBean.DataBean getDataBean() {
        return loginData;
    }

    public static LoginPageBean.DataBean getLoginUser() {
        return loginData;
    }

    public static LoginPageBean.DataBean getUser() {
        return loginData;
    }

    /** Forgets the login, its token and the GPS state, here and in the preferences. */
    public static void logout() {
        loginData = null;
        accessToken = null;
        gpsUser = null;
        gpsImei = "";
        gpsDeviceId = -1;
        deviceId = null;
        deviceType = null;
        AppPrefs.put(KEY_LOGIN_DATA, null);
        AppPrefs.put(KEY_GPS_USER, null);
    }

    public static void clearLogin() {
        logout();
    }

    public static boolean isLoggedIn() {
        return loginData != null && !TextUtils.isEmpty(accessToken);
    }

    public static boolean isOnline() {
        return isLoggedIn();
    }

    public static boolean isGpsLoggedIn() {
        return gpsUser != null && !TextUtils.isEmpty(gpsUser.accessToken);
    }

    /** A device is bound to the account (its MAC is the login's deviceId). */
    public static boolean isDeviceAdded() {
        return loginData != null && !TextUtils.isEmpty(loginData.deviceId);
    }

    /** The current device's type ("2"/"2.0": GPS only). */
    public static String getVersion() {
        return deviceType;
    }

    public static boolean isGpsOnlyDevice() {
        return "2".equals(deviceType) || "2.0".equals(deviceType);
    }

    /** A bound device that is a dashcam (anything but a GPS-only device). */
    public static boolean isDvr() {
        return isDeviceAdded() && !isGpsOnlyDevice();
    }

    public static boolean isWifiRecorderUnsupported() {
        return isGpsOnlyDevice();
    }

    /** Geofences need a GPS tracker. */
    public static boolean isGeofenceUnsupported() {
        return TextUtils.isEmpty(gpsImei);
    }

    public static String getDeviceSn() {
        return gpsImei;
    }

    public static void setGpsImei(String imei) {
        gpsImei = imei;
    }

    public static Integer getGpsDeviceId() {
        return gpsDeviceId;
    }

    public static void setGpsDeviceId(Integer id) {
        gpsDeviceId = id;
    }

    /** The bound device's features with their expiry (null when none). */
    public static List<LoginPageBean.FutureBean> getFeatures() {
        if (loginData == null || loginData.deviceInfo == null) {
            return null;
        }
        return loginData.deviceInfo.hasFeatures;
    }

    /** The feature entry with this code, or null. */
    public static LoginPageBean.FutureBean getFeature(int code) {
        List<LoginPageBean.FutureBean> features = getFeatures();
        if (features == null) {
            return null;
        }
        for (LoginPageBean.FutureBean bean : features) {
            if (bean != null && bean.feature != null && bean.feature == code) {
                return bean;
            }
        }
        return null;
    }

    /** The feature is held and its expirationTime is later than now. */
    public static boolean hasValidFeature(int code) {
        LoginPageBean.FutureBean bean = getFeature(code);
        return bean != null && bean.expirationTime != null
                && bean.expirationTime > System.currentTimeMillis();
    }

    /**
     * A navigation mode may be used while the map licence (feature 1007) has not expired and, when
     * the licence names its navigation types (navTypeSet, bit 1 << code), the mode is among them.
     */
    public static boolean isValid(NaviMode mode) {
        if (mode == null || !hasValidFeature(FEATURE_MAP)) {
            return false;
        }
        Integer navTypeSet = getFeature(FEATURE_MAP).navTypeSet;
        return navTypeSet == null || (navTypeSet & (1 << mode.code)) != 0;
    }

    public static boolean isAuthorized(NaviMode mode) {
        return isValid(mode);
    }

    public static boolean isLicensed(NaviMode mode) {
        return isValid(mode);
    }
}

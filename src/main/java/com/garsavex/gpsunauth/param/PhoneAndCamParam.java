/*
 * Collects the phone model, system version, IMEI, app and camera versions, device id, Wi-Fi mac,
 * language and package.
 */
package com.garsavex.gpsunauth.param;

/**
 * 手机与相机信息上报bean
 */
public class PhoneAndCamParam {
    public String model;
    public String system_version;
    public String imei;
    public String app_version;
    public String cam_version;
    public String deviceid;
    public String wifiMac;
    public String language_code;
    public String package_name;
}

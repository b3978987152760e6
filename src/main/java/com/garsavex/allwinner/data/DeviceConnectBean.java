/*
 * Gson-mapped connection reply with five string fields. SerializedName maps the JSON keys Version
 * and wifi_ssid onto the Java names version and wifiSsid, while serial, sp and filelist keep their
 * own names.
 */
package com.garsavex.allwinner.data;

import com.google.gson.annotations.SerializedName;

public class DeviceConnectBean extends BaseEntity {

    /**
     * Capitalised key: Gson matches key names case-sensitively, so a lowercase version key would
     * not fill this field.
     */
    @SerializedName("Version")
    private String version;
    @SerializedName("serial")
    private String serial;
    @SerializedName("sp")
    private String sp;
    @SerializedName("filelist")
    private String filelist;
    @SerializedName("wifi_ssid")
    private String wifiSsid;


    public String getFilelist() {
        return filelist;
    }

    public String getSerial() {
        return serial;
    }

    public String getSp() {
        return sp;
    }

    public String getVersion() {
        return version;
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public void setFilelist(String filelist) {
        this.filelist = filelist;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }
}

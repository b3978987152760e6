package com.garsavex.navishare.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Last connection record holding a device MAC, a device-user id and a connect timestamp as a Long.
 */
public class LastConnectRecordBean {
    @SerializedName("mac")
    public String mac;
    @SerializedName("deviceUserId")
    public Integer deviceUserId;
    @SerializedName("connectTimestamp")
    public Long connectTimestamp;
}

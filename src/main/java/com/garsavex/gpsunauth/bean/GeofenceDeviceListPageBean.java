/*
 * Gson response page listing devices for a geofence, each with its name, its id and whether it is
 * bound.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GeofenceDeviceListPageBean extends BasePageBean2 {

    @SerializedName("data")
    public List<ListResult> data;


    public static class ListResult implements Serializable{

        @SerializedName("deviceName")
        public String deviceName;
        /**
         * A primitive, so a missing key reads as 0, the same as not bound.
         */
        @SerializedName("isBind")
        public int isBind;    //是否绑定该围栏 1是  0否
        @SerializedName("deviceId")
        public int deviceId;

    }
}

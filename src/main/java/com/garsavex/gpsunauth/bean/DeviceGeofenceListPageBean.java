/*
 * Gson fills data from the response's data array and leaves it null when the key is absent. Each
 * entry is one fence, given as a centre point plus a radius.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 设备围栏列表 (/gps/extra/device/geofenceList)
 */
public class DeviceGeofenceListPageBean extends BasePageBean2 {

    @SerializedName("data")
    public List<ListResult> data;


    /**
     * Serializable, so a whole entry can be put into an Intent or Bundle.
     */
    public static class ListResult implements Serializable {

        /**
         * Null for a fence not yet saved on the server.
         */
        @SerializedName("geofenceId")
        public Integer geofenceId;
        @SerializedName("name")
        public String name;
        @SerializedName("latitude")
        public double latitude;    //纬度
        @SerializedName("longitude")
        public double longitude;   //经度
        @SerializedName("radius")
        public int radius;         //半径，米

    }
}

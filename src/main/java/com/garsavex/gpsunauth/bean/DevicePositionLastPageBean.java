/*
 * Gson response page for a device's latest position: time, coordinates, speed, altitude and an int
 * fireOff value.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

import com.google.gson.annotations.SerializedName;

public class DevicePositionLastPageBean extends BasePageBean2 {

    @SerializedName("data")
    public DataResult data;


    public static class DataResult {
        /**
         * Has no SerializedName, so Gson matches it by its field name; fireOff is matched the same
         * way.
         */
        public float altitude;
        @SerializedName("gpsTime")
        public long gpsTime;
        @SerializedName("latitude")
        public double latitude;
        @SerializedName("longitude")
        public double longitude;
        @SerializedName("speed")
        public float speed;
        public int fireOff;

    }
}

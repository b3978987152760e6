/*
 * Gson response page listing trips. Each serializable Data entry maps one JSON key per field,
 * covering start and end time, position, address, odometer and position id, plus distance, speeds,
 * duration, fuel and driver.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DeviceTripsPageBean extends BasePageBean2 {


    @SerializedName("data")
    public List<Data> data;

    public static class Data implements Serializable {
        /**
         * Every number here is boxed, so any key the JSON leaves out stays null instead of 0, and
         * unboxing such a field throws.
         */
        @SerializedName("spentFuel")
        public Integer spentFuel;
        @SerializedName("averageSpeed")
        public Double averageSpeed;
        @SerializedName("deviceName")
        public String deviceName;
        @SerializedName("distance")
        public Double distance;
        /**
         * Typed as Object, so Gson fills it with whatever JSON type arrives and callers must check
         * the type before casting.
         */
        @SerializedName("driverName")
        public Object driverName;
        @SerializedName("driverUniqueId")
        public Object driverUniqueId;
        /**
         * Times stay as the strings that were sent; no parsing happens here.
         */
        @SerializedName("startTime")
        public String startTime;
        @SerializedName("startLon")
        public Double startLon;
        @SerializedName("startAddress")
        public Object startAddress;
        @SerializedName("endLon")
        public Double endLon;
        @SerializedName("endAddress")
        public Object endAddress;
        @SerializedName("startLat")
        public Double startLat;
        @SerializedName("endOdometer")
        public Double endOdometer;
        @SerializedName("startPositionId")
        public Integer startPositionId;
        @SerializedName("endTime")
        public String endTime;
        @SerializedName("deviceId")
        public Integer deviceId;
        @SerializedName("endPositionId")
        public Integer endPositionId;
        @SerializedName("maxSpeed")
        public Float maxSpeed;
        @SerializedName("startOdometer")
        public Double startOdometer;
        @SerializedName("endLat")
        public Double endLat;
        @SerializedName("duration")
        public Integer duration;
    }
}

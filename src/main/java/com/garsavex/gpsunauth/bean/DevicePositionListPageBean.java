/*
 * Gson response page holding a list of track points, each with time, coordinates, speed, altitude,
 * heading and an optional acc value.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DevicePositionListPageBean extends BasePageBean2 {

    @SerializedName("data")
    public List<DataResult> data;


    public static class DataResult {
        /**
         * Fields without SerializedName are matched by their own names.
         */
        public float altitude;
        @SerializedName("gpsTime")
        public long gpsTime;
        public float rotateAngle;//方向
        @SerializedName("latitude")
        public double latitude;
        @SerializedName("longitude")
        public double longitude;
        @SerializedName("speed")
        public float speed;
        /**
         * Boxed, so a point whose JSON has no acc keeps null rather than 0, and toString then
         * prints null.
         */
        public Integer acc;

        @Override
        public String toString() {
            return "DataResult{" +
                    "gpsTime=" + gpsTime +
                    ", latitude=" + latitude +
                    ", longitude=" + longitude +
                    ", speed=" + speed +
                    ", altitude=" + altitude +
                    ", rotateAngle=" + rotateAngle +
                    ", acc=" + acc +
                    '}';
        }
    }
}

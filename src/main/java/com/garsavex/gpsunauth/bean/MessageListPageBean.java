/*
 * Holds an event list response: the inherited fields plus a list of DataResult entries, each with
 * a device name, event time and type, a file URL, and nested geofence and position objects. Gson
 * maps each annotated field from the named JSON key and maps id by its own field name. The
 * toString methods chain, so printing a DataResult also prints its geofence and position.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MessageListPageBean extends BasePageBean2 {


    @SerializedName("data")
    public List<DataResult> data;


    /**
     * Serializable together with both nested types, so a whole entry can be written out; any field
     * added here must also be of a serializable type.
     */
    public static class DataResult implements Serializable {


        @SerializedName("deviceName")
        public String deviceName;

        /**
         * A primitive long, so a missing key leaves it at 0 rather than null.
         */
        @SerializedName("eventTime")
        public long eventTime;

        @SerializedName("eventType")
        public String eventType;

        @SerializedName("geofence")
        public GeofenceResult geofence;

        @SerializedName("position")
        public PositionResult position;

        @SerializedName("fileUrl")
        public String fileUrl;

        /**
         * Has no SerializedName, so it binds to a JSON key named id by its field name, and
         * toString leaves it out.
         */
        public Integer id;

        @Override
        public String toString() {
            return "DataResult{" +
                    "deviceName='" + deviceName + '\'' +
                    ", eventTime=" + eventTime +
                    ", eventType='" + eventType + '\'' +
                    ", geofence=" + geofence +
                    ", position=" + position +
                    ", fileUrl='" + fileUrl + '\'' +
                    '}';
        }

        public static class PositionResult implements Serializable {

            @SerializedName("latitude")
            public double latitude;
            @SerializedName("longitude")
            public double longitude;

            @Override
            public String toString() {
                return "PositionResult{" +
                        "latitude=" + latitude +
                        ", longitude=" + longitude +
                        '}';
            }
        }

        public static class GeofenceResult implements Serializable {


            @SerializedName("geofenceName")
            public String geofenceName;

            @SerializedName("latitude")
            public double latitude;
            @SerializedName("longitude")
            public double longitude;
            @SerializedName("radius")
            public int radius;

            @Override
            public String toString() {
                return "GeofenceResult{" +
                        "geofenceName='" + geofenceName + '\'' +
                        ", latitude=" + latitude +
                        ", longitude=" + longitude +
                        ", radius=" + radius +
                        '}';
            }
        }
    }

}

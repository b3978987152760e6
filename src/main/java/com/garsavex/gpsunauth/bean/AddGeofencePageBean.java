/*
 * Gson response for adding a geofence: the inherited page fields plus a data object holding the
 * new fence's int id.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

import com.google.gson.annotations.SerializedName;

public class AddGeofencePageBean extends BasePageBean2{

    @SerializedName("data")
    public DataResult data;


    public static class DataResult{

        @SerializedName("geofenceId")
        public int geofenceId;


    }
}

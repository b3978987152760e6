package com.garsavex.gpsunauth.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One geofence of the user.
 */
public class UserGeofenceBean implements Serializable {

    @SerializedName("geofenceId")
    public Integer geofenceId;
    @SerializedName("name")
    public String name;
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
    @SerializedName("radius")
    public int radius;
}

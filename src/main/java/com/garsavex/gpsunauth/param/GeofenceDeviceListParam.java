/*
 * Pairs an int geofenceId with an int uid, both zero by default.
 */
package com.garsavex.gpsunauth.param;

/**
 *  GeofenceDeviceListParam
 */
public class GeofenceDeviceListParam {
    public int geofenceId;
    public int uid;
}

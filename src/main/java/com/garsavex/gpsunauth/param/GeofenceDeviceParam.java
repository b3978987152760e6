/*
 * Pairs one device id with one geofence id, both primitive ints.
 */
package com.garsavex.gpsunauth.param;

/**
 *   与设备关联解除
 */
public class GeofenceDeviceParam {
    public int deviceId;
    public int geofenceId;
}

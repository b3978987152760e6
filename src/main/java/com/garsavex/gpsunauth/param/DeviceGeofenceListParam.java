/*
 * Pairs an int deviceId with an int uid, both zero by default.
 */
package com.garsavex.gpsunauth.param;

/**
 * DeviceGeofenceListParam
 */
public class DeviceGeofenceListParam {
   public int deviceId;
   public int uid;
}

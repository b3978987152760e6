/*
 * Holds a device id with boxed Long start and end times, which are null when unset.
 */
package com.garsavex.gpsunauth.param;

/**
 * DeviceTripsParam
 */
public class DeviceTripsParam {
    public int deviceId;
    public Long startTime;
    public Long endTime;
}

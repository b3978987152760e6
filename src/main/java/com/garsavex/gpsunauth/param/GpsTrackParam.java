/*
 * Holds a device mac with boxed Long start and end times that may be null.
 */
package com.garsavex.gpsunauth.param;

/**
 * GpsTrackParam
 */
public class GpsTrackParam {
    public String mac;
    public Long startTime;
    public Long endTime;
}

/*
 * Holds a device id plus start and end times as primitive longs, which are zero when unset.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * DevicePositionListParam
 */
public class DevicePositionListParam implements Serializable{
    private static final long serialVersionUID = 1L;
    public int deviceId;
    public long startTime;
    public long endTime;
}

/*
 * Holds one int uid, which is zero when the caller never sets it.
 */
package com.garsavex.gpsunauth.param;

/**
 * @description DeviceListParam
 */
public class DeviceListParam {
    public int uid;
}

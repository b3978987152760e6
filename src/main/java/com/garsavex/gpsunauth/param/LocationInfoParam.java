/*
 * Holds a single device mac string, which is null until a caller sets it.
 */
package com.garsavex.gpsunauth.param;

/**
 * @description LocationInfoParam
 */
public class LocationInfoParam {
    public String mac;
}

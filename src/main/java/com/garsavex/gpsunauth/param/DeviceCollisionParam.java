/*
 * Unlike BaseListParam, this uses a boxed page and size, so unset means null.
 */
package com.garsavex.gpsunauth.param;

/**
 * DeviceCollisionParam
 */
public class DeviceCollisionParam  {
    public Integer page;
    public Integer size;

}

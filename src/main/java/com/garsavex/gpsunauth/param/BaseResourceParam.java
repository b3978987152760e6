/*
 * Holds one int resourceId, which is zero when unset.
 */
package com.garsavex.gpsunauth.param;

/**
 * 通用的ResourceParam
 */
public class BaseResourceParam {
    public int resourceId;
}

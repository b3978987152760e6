/*
 * Pairs an int resourceId with a reportWhyCode string.
 */
package com.garsavex.gpsunauth.param;

/**
 *举报bean
 */

public class ReprotParam {
    public int resourceId;
    public String reportWhyCode;
}

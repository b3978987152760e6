/*
 * Holds an fcmToken string and a package name string.
 */
package com.garsavex.gpsunauth.param;

/**
 * FcmTokenParam
 */
public class FcmTokenParam {
    public String fcmToken;
    public String packageName;
}

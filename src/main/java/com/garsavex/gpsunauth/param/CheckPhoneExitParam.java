/*
 * Holds a package name and a phone number string, both initially null.
 */
package com.garsavex.gpsunauth.param;

/**
 * CheckPhoneExitParam
 */
public class CheckPhoneExitParam {
    public String packageName;
    public String phone;
}

/*
 * Holds an int uid with an access token and a package name.
 */
package com.garsavex.gpsunauth.param;

/**
 * LoginParam
 */
public class LoginParam {
    public int uid;
    public String access_token;
    public String packageName;
}

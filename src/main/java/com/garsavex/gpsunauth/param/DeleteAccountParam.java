/*
 * Holds an access token and a package name, both plain strings.
 */
package com.garsavex.gpsunauth.param;

/**
 * DeleteAccountParam
 */
public class DeleteAccountParam {
    public String access_token;
    public String packageName;
}

/*
 * Pairs a device mac string with a package name string.
 */
package com.garsavex.gpsunauth.param;

/**
 * GetLicenseParam
 */
public class GetLicenseParam {
      public String mac;
    public String packageName;
}

/*
 * Pairs a package name with a boxed softVersion that may be null.
 */
package com.garsavex.gpsunauth.param;

/**
 * Title: CheckAppUpdateParam
 */
public class CheckAppUpdateParam {
    public String packageName;
    public Integer softVersion;
}

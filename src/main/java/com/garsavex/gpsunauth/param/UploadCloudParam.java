/*
 * Pairs a device mac string with a localPath string.
 */
package com.garsavex.gpsunauth.param;

/**
 * UploadCloudParam
 */
public class UploadCloudParam {
    public String mac;
    public String localPath;
}

/*
 * Holds longitude and latitude as doubles, unlike the string coordinates in AddGeofenceParam.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * 上传位置
 */
public class UploadLocationParam implements Serializable {
    private static final long serialVersionUID = 1L;
    public double longitude;
    public double latitude;
}

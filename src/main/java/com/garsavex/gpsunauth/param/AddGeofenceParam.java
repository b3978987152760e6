/*
 * Bundles a user id, a name, string coordinates and an int radius; serializable.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * 添加围栏
 */
public class AddGeofenceParam implements Serializable {
    public int uid;
    public String name;
    public String longitude;//经度
    public String latitude;//纬度
    public int radius;
}

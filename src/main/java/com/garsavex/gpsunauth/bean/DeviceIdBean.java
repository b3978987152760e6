/*
 * Serializable record of an image string and an update time string.
 */
package com.garsavex.gpsunauth.bean;

import java.io.Serializable;

public class DeviceIdBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public String logo_image;
    public String update_time;

}

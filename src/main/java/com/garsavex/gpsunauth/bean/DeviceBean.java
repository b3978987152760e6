/*
 * Serializable pair of an int image reference and a title string, both set by the only
 * constructor.
 */
package com.garsavex.gpsunauth.bean;

import java.io.Serializable;

public class DeviceBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public int logo_image;
    public String tile;

    public DeviceBean(int logo_image, String tile) {
        this.logo_image = logo_image;
        this.tile = tile;
    }
}

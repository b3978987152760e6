/*
 * Carries an ad type, a version category, a language code and an arrangement; serializable.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * 广告参数bean
 */
public class AdvertisementParam implements Serializable {
    private static final long serialVersionUID = 1L;

    public int type;
    /**
     * Preset here, unlike the other fields, which start as null or zero.
     */
    public String version_category = "01";
    public String language_code;
    public int arrangement;
}

/*
 * Pairs a user id and a device id with an advertisement id and a version category.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * 广告查看记录参数bean
 */
public class AdvertisementRecordParam implements Serializable {
    private static final long serialVersionUID = 1L;

    public int user_id;
    public String deviceid;
    public int advertisement_id;
    /**
     * Has no default, unlike version_category in AdvertisementParam.
     */
    public String version_category;
}

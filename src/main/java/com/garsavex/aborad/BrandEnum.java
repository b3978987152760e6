/*
 * Defines the channel names, one per phone brand plus Firebase, that a device may report to the
 * push server when it registers.
 */
package com.garsavex.aborad;

public class BrandEnum {
    //小米品牌
    public static final String PHONE_XIAOMI   = "xiaomi";
    //华为设备
    public static final String PHONE_HUAWEI   = "huawei";
    //Honor平台
    public static final String PHONE_HONOR   = "honor";
    //vivo平台
    public static final String PHONE_VIVO   = "vivo";
    //oppo平台
    public static final String PHONE_OPPO   = "oppo";
    //meizu平台
    public static final String PHONE_MEIZU   = "meizu";
    //redmi平台
    public static final String PHONE_REDMI   = "redmi";
    //nova平台
    public static final String PHONE_NOVA   = "nova";
    //oneplus平台
    public static final String PHONE_ONE_PLUS   = "oneplus";
    /**
     * The service sets this as the channel name once it gets a Firebase Messaging token.
     */
    public static final String PHONE_FCM   = "fcm";
}

/*
 * Holds a single deviceInfo string, which is null until a caller assigns it.
 */
package com.garsavex.gpsunauth.param;

/**
 * 获取相机信息参数
 */
public class GetCameraInfoParam {
    public String deviceInfo;

}

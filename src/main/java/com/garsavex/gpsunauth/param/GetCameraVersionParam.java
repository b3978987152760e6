/*
 * Holds a single factory_model string, which is null until a caller assigns it.
 */
package com.garsavex.gpsunauth.param;

/**
 * 获取相机版本参数
 */
public class GetCameraVersionParam {
    public String factory_model;

}

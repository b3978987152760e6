/*
 * Holds one soft_version string, which is null until a caller assigns it.
 */
package com.garsavex.gpsunauth.param;

/**
 *获取网络升级路径参数bean
 */
public class GetUpdateCorrectParam {
    public String soft_version;//软件版本
}

/*
 * Holds one int userId, which is zero when a caller never assigns it.
 */
package com.garsavex.gpsunauth.param;

/**
 * 获取个人信息参数bean
 */
public class PersonalInfoParam  {
    public int userId;

}

/*
 * Holds phone, password, area code and code strings, all initially null.
 */
package com.garsavex.gpsunauth.param;

/**
 * 手机重置密码参数
 */
public class PhoneResetpwdParam  {
    public String phone;
    public String password;
    public String areaCode;
    public String code;
}

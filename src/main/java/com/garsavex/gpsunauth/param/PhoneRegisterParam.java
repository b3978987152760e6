/*
 * Holds phone, password, language, area code, package name and email strings; serializable.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * 手机注册参数bean
 */
public class PhoneRegisterParam implements Serializable {

    private static final long serialVersionUID=-8033591296255913524L;
    public String phone;
    public String password;
    public String languageCode;
    public String areaCode;
    /**
     * Starts as an empty string, not null, unlike the other string fields.
     */
    public String packageName="";
    public String email;


}

package com.garsavex.navishare.param;

/**
 * Body of /user/resetPassword: the account (phone with its area code), the mailed code, the new
 * password and the app's package name.
 */
public class PhoneRegisterParam {
    public String areaCode;
    public String phone;
    public String checkCode;
    public String password;
    public String packageName;
}

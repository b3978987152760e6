package com.garsavex.navishare.param;

/**
 * Body of /user/codeLogin: the email, the code mailed to it and the app's package name.
 */
public class CodeLoginParam {
    public String email;
    public String checkCode;
    public String packageName;
}

/*
 * Serializable holder of a phone number, check code, password and package name, each filled
 * through public fields after the no-arg constructor.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

public class UserResetPwdParam implements Serializable {
    private static final long serialVersionUID=2597369217285847866L;

    public String phone;
    public String checkCode; //验证码
    public String password;  //这里是用户注册密码或 重置密码
    public String packageName;
    public UserResetPwdParam() {

    }
}

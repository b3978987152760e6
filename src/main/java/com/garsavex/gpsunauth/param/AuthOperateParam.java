/*
 * Holds an int id and a result string, and checks neither.
 */
package com.garsavex.gpsunauth.param;

/**
 * 授权操作bean
 */
public class AuthOperateParam {
    public String result;
    public int id;
}

/*
 * Holds a single key string, which is null until a caller sets it.
 */
package com.garsavex.gpsunauth.param;

/**
 * 获取用户列表参数
 */

public class UserListParam {

    public String key;
}

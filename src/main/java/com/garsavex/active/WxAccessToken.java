/*
 * Plain public-field holder; expires_in is an int and all the other fields are strings.
 */
package com.garsavex.active;

/**
 * 微信 accesstoken
 */
public class WxAccessToken {

    public String access_token;
    public int expires_in;
    public String openid;
    public String refresh_token;
    public String scope;
    public String unionid;

}

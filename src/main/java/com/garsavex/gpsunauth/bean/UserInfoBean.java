/*
 * Serializable user profile record with token, name, portrait URL, email, im_id and im_password
 * fields; id, channel and is_opened are ints that default to 0.
 */
package com.garsavex.gpsunauth.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;
    public String accessToken;
    public int id;
    public String username;
    public String nickName;
    public String signature;
    public String portrait;//头像URL
    public String sex;
    public String email;
    public int channel;
    public String im_id;
    public String im_password;
    public String uuid;
    public int is_opened;

}

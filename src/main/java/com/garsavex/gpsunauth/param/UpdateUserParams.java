/*
 * Holds portrait, nickname, sex and signature strings plus an image File reference; serializable
 * with version 1.
 */
package com.garsavex.gpsunauth.param;

import java.io.File;
import java.io.Serializable;

/**
 * description: 跟新用户请求参数类
 */
@SuppressWarnings("all")
public  class UpdateUserParams implements Serializable {
    private static final long serialVersionUID=1L;
    public String portrait;
    public String nickName;
     public String sex;
    public File image;
    public String signature;
}

/*
 * One advertisement entry kept as public Serializable fields: a title, an int id, a link target
 * and an image.
 */
package com.garsavex.gpsunauth.bean;

import java.io.Serializable;

/**
 * 广告页面
 */
public class AdvertisementInfoBean implements Serializable {

    private static final long serialVersionUID = 1L;


    public String title;        //标题

    public int id;         //id

    public String link;        //跳转链接

    public String cover;       //图片

}

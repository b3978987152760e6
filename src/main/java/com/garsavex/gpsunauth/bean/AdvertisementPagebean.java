/*
 * Response page extending the shared base page bean with a list of advertisement entries.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

import java.util.List;

/**
 * 广告页面
 */
public class AdvertisementPagebean extends BasePageBean2 {
    private static final long serialVersionUID = 1L;

    public List<AdvertisementInfoBean> data;

}

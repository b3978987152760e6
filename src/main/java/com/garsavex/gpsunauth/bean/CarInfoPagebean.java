/*
 * Response page extending the base page bean with a list of brand and model records.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

import java.util.List;

/**
 * 品牌车型列表信息
 * 
 */
public class CarInfoPagebean extends BasePageBean2 {
    private static final long serialVersionUID = 1L;

    public List<CarInfoBean> data;

}

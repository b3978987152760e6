/*
 * Holds a public list of AbnormalInfoBean entries; data starts null.
 */
package com.garsavex.gpsunauth.param;

import com.garsavex.gpsunauth.bean.AbnormalInfoBean;

import java.util.List;

/**
 * 判断异动的参数
 */
public class AbnormalParam {
    public List<AbnormalInfoBean> data;
}

/*
 * Response for setting device properties, with data held as a free-form map keyed by strings.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

import java.util.Map;

/***
 * 设置设备属性 data 信息
 *
 */
public class SetInfoBean extends BasePageBean2 {

    public Map<String, Object> data;


    /**
     * Prints data together with the inherited ret and message fields.
     */
    @Override
    public String toString() {
        return "SetInfoBean{" +
                "data=" + data +
                ", ret=" + ret +
                ", message='" + message + '\'' +
                '}';
    }
}

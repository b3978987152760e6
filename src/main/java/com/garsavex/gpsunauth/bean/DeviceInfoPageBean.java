/*
 * Response page wrapping one device status record in data.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

public class DeviceInfoPageBean extends BasePageBean2 {
    private static final long serialVersionUID = 1L;

    public DeviceInfoBean data;

}

/*
 * Response page wrapping a single image and update time record.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

public class DeviceIdPagebean extends BasePageBean2 {
    private static final long serialVersionUID = 1L;

    public DeviceIdBean data;

}

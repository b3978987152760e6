/*
 * Speed test response; data holds UPLOAD_SPEED as a string inside a non-static inner class.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

public class UserDeviceSpeedTestPageBean extends BasePageBean2 {

    private static final long serialVersionUID = 1L;

    public DeviceSpeedTestInfo data;

    public class DeviceSpeedTestInfo {
        public String UPLOAD_SPEED;
    }
}

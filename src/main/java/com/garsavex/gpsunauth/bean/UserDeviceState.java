/*
 * Device state response; data holds battery and rssi as strings and isOnline as a nullable
 * Integer.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

public class UserDeviceState extends BasePageBean2 {

    private static final long serialVersionUID = 1L;

    public DeviceState data;

    public class DeviceState {
        public String battery;
        public String rssi;
        public Integer isOnline;
    }
}

/*
 * Upgrade state response; data pairs a device mac with a nullable Integer status.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

public class UserDeviceUpgradeState extends BasePageBean2 {

    public UpgradeState data;

    public class UpgradeState {
        public String mac;
        public Integer status;
    }
}

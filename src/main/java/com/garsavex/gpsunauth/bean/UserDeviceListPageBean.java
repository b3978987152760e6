/*
 * Response whose data is a list of UserDeviceBean records, one per device.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

import java.util.List;

public class UserDeviceListPageBean extends BasePageBean2 {

    private static final long serialVersionUID = 1L;

    public List<UserDeviceBean> data;

}

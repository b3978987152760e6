/*
 * Response page whose data is a plain list of track strings.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

import java.util.List;

public class DeviceGpsTrackBean extends BasePageBean2 {

    public List<String> data;

}

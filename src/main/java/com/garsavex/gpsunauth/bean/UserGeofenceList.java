/*
 * Response whose data is a list of UserGeofenceBean entries.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

import java.util.List;

public class UserGeofenceList extends BasePageBean2 {

    public List<UserGeofenceBean> data;

}

/*
 * Response whose data is a list of UserLocationBean positions.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

import java.util.List;

public class UserLocationPageBean extends BasePageBean2 {

    private static final long serialVersionUID = 1L;

    public List<UserLocationBean> data;

}

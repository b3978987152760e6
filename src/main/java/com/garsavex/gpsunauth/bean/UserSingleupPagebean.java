/*
 * Response wrapper whose data is a single UserInfoBean profile.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

public class UserSingleupPagebean extends BasePageBean2 {

    private static final long serialVersionUID = 1L;

    public UserInfoBean data;
}

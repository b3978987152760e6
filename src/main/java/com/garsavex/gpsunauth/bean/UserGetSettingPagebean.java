/*
 * Response wrapper whose data is a single UserGetSettingBean.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

public class UserGetSettingPagebean extends BasePageBean2 {

    private static final long serialVersionUID = 1L;

    public UserGetSettingBean data;
}

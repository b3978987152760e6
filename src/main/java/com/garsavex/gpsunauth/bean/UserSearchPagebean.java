/*
 * Search response whose data is a list of UserInfoBean profiles.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

import java.util.List;

public class UserSearchPagebean extends BasePageBean2 {


    private static final long serialVersionUID = 5753106448162524236L;

    public List<UserInfoBean> data;


}

/*
 * Response whose data lists users, each with id, nickname, email, username, areaCode and isOwner.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

import java.io.Serializable;
import java.util.List;

public class UserListPageBean extends BasePageBean2 implements Serializable {


    private static final long serialVersionUID = 1L;
    /**
     * Inside this class, UserDeviceBean resolves to the inner class below, which shadows the
     * package's top-level UserDeviceBean.
     */
    public List<UserDeviceBean> data;


    public class UserDeviceBean {
        public int id;
        public String nickname;
        public String email;
        public String username;
        public String areaCode;
        public int isOwner;

    }
}

/*
 * Response whose data is a list of UserFirmwareUpgradeLastestPageBean entries, each with a model,
 * a version and a file path.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

import java.util.List;

public class UserFirmwareUpgradeLastestListPageBean extends BasePageBean2 {


    private static final long serialVersionUID = 1L;
    public List<UserFirmwareUpgradeLastestPageBean> data;

}

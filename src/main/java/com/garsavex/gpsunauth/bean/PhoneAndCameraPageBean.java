/*
 * Response wrapper whose data field carries a single PhoneAndCameraInfoBean.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

/**
 * 手机APP配置、拍照报备   信息
 */
public class PhoneAndCameraPageBean extends BasePageBean2 {

    public PhoneAndCameraInfoBean data;

}

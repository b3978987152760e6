/*
 * Response page whose data carries the issuing status code as a string rather than a number.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

public class LicenseBean extends BasePageBean2 {

    private static final long serialVersionUID = 1L;

    public DataBean data;

    public static class DataBean {
        public String statusCode;//	签发状态: 0已开票，2未开票
    }
}

/*
 * Response whose data holds the logo image and its update time, both kept as unparsed strings.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

public class LogoBean extends BasePageBean2 {

    private static final long serialVersionUID = -5675173769971720699L;

    public DataBean data;

    public static class DataBean {
        public String logo_image;
        public String update_time;

    }

}

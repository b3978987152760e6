/*
 * Response page holding GPS status as strings only: the last shutdown time, a gps value, an online
 * flag and the USB state.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

public class GpsInfoPageBean extends BasePageBean2 {
    private static final long serialVersionUID = -2641850102336485458L;


    public DataBean data;

    public static class DataBean {
        public String lastShutdownTime;
        public String gps;
        public String isOnline;
        public String usbState;
    }
}

/*
 * Session check response whose data carries an integer validity flag from the server.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

public class CheckSessionBean extends BasePageBean2 {


    public Data data;



    public class Data {
        public int isValid;
    }
}

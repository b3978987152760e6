/*
 * Response page of authorization lists grouped by device: each group names a device and lists
 * entries with an id, a status and a phone number.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

import java.util.List;

public class AuthListPageBean extends BasePageBean2 {

    public List<DataResult> data;

    public static class DataResult {

        public String deviceName;

        public List<ListResult> list;

        public static class ListResult {
            public int id;
            public int status;
            public String cellPhone;

        }


    }

}

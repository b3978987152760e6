/*
 * Response whose data carries one setItem string, which Gson reads from the keys data and setItem.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

import com.google.gson.annotations.SerializedName;

public class UserSyncDeviceSet extends BasePageBean2 {


    private static final long serialVersionUID = 1L;

    @SerializedName("data")
    public DataResult data;

    public static class DataResult {
        @SerializedName("setItem")
        public String setItem;
    }

}

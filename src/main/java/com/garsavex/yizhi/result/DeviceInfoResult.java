package com.garsavex.yizhi.result;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of /app/getdeviceattr. _8567 is the full firmware identity string when the device has one.
 */
public class DeviceInfoResult extends BaseResult {
    public InfoBean info;

    public static class InfoBean {
        public String softver;
        public String ssid;
        public String password;
        public int camnum = 1;
        @SerializedName("8567")
        public String _8567;
    }
}

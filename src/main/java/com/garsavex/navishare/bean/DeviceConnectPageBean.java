/*
 * Gson-mapped response for a single feature grant on a device: mac, amounts, feature code, expiry
 * and nested license info. Each @SerializedName matches its field name, so the JSON keys stay
 * fixed if the fields are renamed.
 */
package com.garsavex.navishare.bean;

import com.google.gson.annotations.SerializedName;

public class DeviceConnectPageBean extends BasePageBean {

    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("data")
    public DataBean data;

    public static class DataBean {
        @SerializedName("licenseInfo")
        public LicenseInfoBean licenseInfo;
        @SerializedName("mac")
        public String mac;
        /**
         * usableAmount and amount are nullable Integers, so absent keys stay null rather than 0;
         * check them before unboxing.
         */
        @SerializedName("usableAmount")
        public Integer usableAmount;
        @SerializedName("feature")
        public Integer feature;
        /**
         * Expiry is a String here but a Long in LoginPageBean.FutureBean and StartNaviBean.
         */
        @SerializedName("expirationTime")
        public String expirationTime;
        @SerializedName("navTypeSet")
        public Integer navTypeSet;
        @SerializedName("amount")
        public Integer amount;

        public static class LicenseInfoBean {
            @SerializedName("licenseType")
            public Integer licenseType;
            @SerializedName("licenseId")
            public String licenseId;
            @SerializedName("licenseBindMac")
            public String licenseBindMac;
            @SerializedName("licenseDeviceId")
            public String licenseDeviceId;
            @SerializedName("withCarPlay")
            public Integer withCarPlay;
            @SerializedName("navType")
            public Integer navType;
        }
    }
}

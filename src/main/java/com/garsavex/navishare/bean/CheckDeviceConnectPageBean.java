/*
 * Gson-mapped response that describes a device's connection state: a timestamp plus device info
 * with model, brand, license, feature and last-connect fields. Every field carries an explicit
 * @SerializedName equal to its Java name, so renaming a field in Java keeps its JSON key
 * unchanged. The nested feature and license-info beans repeat the shape of DeviceConnectPageBean's
 * data, with the feature grants gathered in a list here.
 */
package com.garsavex.navishare.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckDeviceConnectPageBean extends BasePageBean {

    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("data")
    public DeviceInfoBean data;

    public static class DeviceInfoBean {
        @SerializedName("mac")
        public String mac;
        @SerializedName("deviceModelCode")
        public String deviceModelCode;
        @SerializedName("kfService")
        public Integer kfService;
        @SerializedName("deviceBrandCode")
        public String deviceBrandCode;
        @SerializedName("deviceName")
        public String deviceName;

        @SerializedName("lastConnectRecord")
        public LastConnectRecordBean lastConnectRecord;

        /**
         * Keys spelled "licence" and keys spelled "license" map to separate field pairs. Whichever
         * spelling the JSON uses fills only its own pair and leaves the other pair null.
         */
        @SerializedName("licenceAmap")
        public String licenceAmap;
        @SerializedName("licenceDeviceId")
        public String licenceDeviceId;
        /**
         * liveType is a String here, while BinddevicePageBean maps liveType to an Integer.
         */
        @SerializedName("liveType")
        public String liveType;
        @SerializedName("tenantCode")
        public String tenantCode;
        @SerializedName("licenseAmap")
        public String licenseAmap;
        @SerializedName("licenseDeviceId")
        public String licenseDeviceId;


        @SerializedName("extInfo")
        public String extInfo;

        @SerializedName("features")
        public List<Integer> features;
        @SerializedName("hasFeatures")
        public List<HasFeaturesBean> hasFeatures;

        @SerializedName("ossPath")
        public String ossPath;

        /**
         * cameraNum is declared as a String here, unlike the numeric cameraNum in ActiveDeviceBean
         * and BinddevicePageBean.
         */
        @SerializedName("cameraNum")
        public String cameraNum;

        public static class HasFeaturesBean {
            @SerializedName("licenseInfo")
            public LicenseInfoBean licenseInfo;
            @SerializedName("mac")
            public String mac;
            @SerializedName("usableAmount")
            public Integer usableAmount;
            @SerializedName("feature")
            public Integer feature;
            @SerializedName("amount")
            public Integer amount;
            /**
             * expirationTime is a String here, while LoginPageBean.FutureBean holds it as a Long.
             */
            @SerializedName("expirationTime")
            public String expirationTime;
            @SerializedName("navTypeSet")
            public Integer navTypeSet;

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
}

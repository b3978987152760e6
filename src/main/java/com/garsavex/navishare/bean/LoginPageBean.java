/*
 * Login response envelope: data carries the session token, user profile fields and an optional
 * device description. The device's hasFeatures list uses FutureBean, which ActiveDeviceBean and
 * BinddevicePageBean also reuse. Only lastConnectRecord carries @SerializedName, which pins its
 * JSON key even if the field is renamed.
 */
package com.garsavex.navishare.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginPageBean extends BasePageBean {

    public DataBean data;

    @Override
    public String toString() {
        // data prints through DataBean.toString, which in turn expands deviceInfo through
        // DeviceBean.toString.
        return "LoginPageBean{" +
                "data=" + data +
                ", message='" + message + '\'' +
                ", ret=" + ret +
                ", traceId='" + traceId + '\'' +
                '}';
    }

    public static class DataBean {

        /**
         * amapLicence uses the "licence" spelling, whereas ActiveDeviceBean and others use
         * licenseAmap.
         */
        public String amapLicence;
        public String accessToken;
        public String areaCode;
        public String deviceId;
        public String email;
        public String extInfo;
        public String licenceDeviceId;
        public String nickName;
        public String ossPath;
        public String portrait;
        public Integer userId;
        public String userName;
        public DeviceBean deviceInfo;

        @Override
        public String toString() {
            // Prints all thirteen fields, starting with accessToken, so the result includes the
            // token and email as they stand.
            return "DataBean{" +
                    "accessToken='" + accessToken + '\'' +
                    ", amapLicence='" + amapLicence + '\'' +
                    ", areaCode='" + areaCode + '\'' +
                    ", deviceId='" + deviceId + '\'' +
                    ", email='" + email + '\'' +
                    ", extInfo='" + extInfo + '\'' +
                    ", licenceDeviceId='" + licenceDeviceId + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", ossPath='" + ossPath + '\'' +
                    ", portrait='" + portrait + '\'' +
                    ", userId=" + userId +
                    ", userName='" + userName + '\'' +
                    ", deviceInfo=" + deviceInfo +
                    '}';
        }
    }

    public static class DeviceBean {

        public String licenceAmap;
        public String licenceDeviceId;
        public String extInfo;
        public String deviceName;
        public List<Integer> features;
        public List<FutureBean> hasFeatures;
        public String tenantCode;
        @SerializedName("lastConnectRecord")
        public LastConnectRecordBean lastConnectRecord;

        public String getTenantCode() {
            return tenantCode;
        }

        public void setTenantCode(String tenantCode) {
            this.tenantCode = tenantCode;
        }

        @Override
        public String toString() {
            // Only four fields are printed; the feature lists, tenantCode and lastConnectRecord
            // are left out.
            return "DeviceBean{" +
                    "licenceAmap='" + licenceAmap + '\'' +
                    ", licenceDeviceId='" + licenceDeviceId + '\'' +
                    ", extInfo='" + extInfo + '\'' +
                    ", deviceName='" + deviceName + '\'' +
                    '}';
        }
    }

    /**
     * Feature grant record in which expirationTime is a Long, unlike the String used in
     * DeviceConnectPageBean.
     */
    public static class FutureBean {

        public Integer feature;
        public Integer amount;
        public Integer usableAmount;
        public Long expirationTime;
        public Integer navTypeSet;
        public LicenseInfoBean licenseInfo;
        public String mac;


        /**
         * This LicenseInfoBean has no withCarPlay field, unlike the Gson-annotated variants.
         */
        public static class LicenseInfoBean {

            public Integer licenseType;
            public String licenseId;
            public String licenseBindMac;
            public String licenseDeviceId;
            public Integer navType;
        }
    }
}

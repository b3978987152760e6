/*
 * Public-field holder for a user's account and profile data, with a nested BindDeviceInfo for the
 * bound device and, inside it, FeatureInfo entries. The nested classes are non-static inner
 * classes with private fields and plain getters and setters. A BindDeviceInfo therefore needs an
 * enclosing UserInfoBean instance, and a FeatureInfo needs an enclosing BindDeviceInfo. No method
 * links the fields: values that appear at two levels are stored separately.
 */
package com.garsavex.camera.data;

import java.util.List;

public class UserInfoBean {
    public String accessToken;
    public String userName;
    public String nickName;
    public String userId;
    public String extInfo;
    public String email;
    public String areaCode;

    public String portrait;

    //高德授权
    public String amapLicence;

    /**
     * Null until assigned; nothing here copies its licence fields into the outer licenceDeviceId
     * or amapLicence, which are independent values that can differ.
     */
    public BindDeviceInfo deviceInfo;
    /**
     * 用户对应的设备
     */
    public String deviceId;

    public String licenceDeviceId;


    @Override
    public String toString() {
        // Prints only six fields, leaving out extInfo, areaCode, the licence fields and the device
        // fields.
        return "UserInfoBean{" +
                "accessToken='" + accessToken + '\'' +
                ", email='" + email + '\'' +
                ", nickName='" + nickName + '\'' +
                ", portrait='" + portrait + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }

    /**
     * As a non-static inner class, it is created as outer.new BindDeviceInfo() and holds a
     * reference to its UserInfoBean.
     */
    public class BindDeviceInfo {
        private String deviceBrandCode;
        private String deviceModelCode;
        private String deviceName;
        private String extInfo;
        /**
         * features holds plain integers while hasFeatures holds FeatureInfo objects; nothing here
         * keeps the two lists in step.
         */
        private List<Integer> features;
        private List<FeatureInfo> hasFeatures;
        private String licenceAmap;
        private String licenceDeviceId;
        private String tenantCode;

        public String getDeviceBrandCode() {
            return deviceBrandCode;
        }

        public String getDeviceModelCode() {
            return deviceModelCode;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getExtInfo() {
            return extInfo;
        }

        /**
         * Returns the stored list itself, not a copy, so callers that modify it change this bean;
         * it is null if never set.
         */
        public List<Integer> getFeatures() {
            return features;
        }

        public List<FeatureInfo> getHasFeatures() {
            return hasFeatures;
        }

        public String getLicenceAmap() {
            return licenceAmap;
        }

        public String getLicenceDeviceId() {
            return licenceDeviceId;
        }

        public String getTenantCode() {
            return tenantCode;
        }

        public void setDeviceBrandCode(String deviceBrandCode) {
            this.deviceBrandCode = deviceBrandCode;
        }

        public void setDeviceModelCode(String deviceModelCode) {
            this.deviceModelCode = deviceModelCode;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setExtInfo(String extInfo) {
            this.extInfo = extInfo;
        }

        public void setFeatures(List<Integer> features) {
            this.features = features;
        }

        public void setHasFeatures(List<FeatureInfo> hasFeatures) {
            this.hasFeatures = hasFeatures;
        }

        public void setLicenceAmap(String licenceAmap) {
            this.licenceAmap = licenceAmap;
        }

        public void setLicenceDeviceId(String licenceDeviceId) {
            this.licenceDeviceId = licenceDeviceId;
        }

        public void setTenantCode(String tenantCode) {
            this.tenantCode = tenantCode;
        }

        /**
         * Inner class of BindDeviceInfo whose int fields default to 0; no relation between amount
         * and usableAmount is enforced here.
         */
        public class FeatureInfo {
            private int amount;
            private int feature;
            private String licenseInfo;
            private String mac;
            private int navTypeSet;
            private int usableAmount;

            public int getAmount() {
                return amount;
            }

            public int getFeature() {
                return feature;
            }

            public String getLicenseInfo() {
                return licenseInfo;
            }

            public String getMac() {
                return mac;
            }

            public int getNavTypeSet() {
                return navTypeSet;
            }

            public int getUsableAmount() {
                return usableAmount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setFeature(int feature) {
                this.feature = feature;
            }

            public void setLicenseInfo(String licenseInfo) {
                this.licenseInfo = licenseInfo;
            }

            public void setMac(String mac) {
                this.mac = mac;
            }

            public void setNavTypeSet(int navTypeSet) {
                this.navTypeSet = navTypeSet;
            }

            public void setUsableAmount(int usableAmount) {
                this.usableAmount = usableAmount;
            }
        }
    }
}

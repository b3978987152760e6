/*
 * Device list response whose DataBean entries each describe one device's status, license, tenant
 * and station fields. Both the page and each entry implement Serializable, so the list can be
 * written with Java serialization, and both override toString to print their fields.
 */
package com.garsavex.navishare.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * BasePageBean is not Serializable, so Java serialization does not write ret, message and traceId;
 * after deserialization they come back as set by BasePageBean's constructor, which leaves them
 * null.
 */
public class DeviceListPageBean extends BasePageBean implements Serializable {

    public List<DataBean> data;

    public static class DataBean implements Serializable{

        public String activatedTime;
        public Integer battery;
        public String cardStatus;
        public String deviceModel;
        public String deviceName;
        public String deviceVersion;
        public String extInfo;
        public String iccid;
        /**
         * These flags are nullable Integers; unbox them only after a null check.
         */
        public Integer isCertification;
        public Integer isOnline;
        public Integer isOwner;
        public String licenseAmap;
        public String licenseDeviceId;
        public String liveType;
        public Integer rssi;
        public String stopTime;
        public String updateTime;
        public String tenantCode;
        public String stationId;

        public String getTenantCode() {
            return tenantCode;
        }

        public void setTenantCode(String tenantCode) {
            this.tenantCode = tenantCode;
        }

        /**
         * features starts as an empty list, so a bean built in code holds no null here; toString
         * does not print it.
         */
        public List<Integer> features = new ArrayList<>();

        @Override
        public String toString() {
            // tenantCode and features are left out of the output, and stationId is printed ahead
            // of stopTime even though it is declared last.
            return "DataBean{" +
                    "activatedTime='" + activatedTime + '\'' +
                    ", battery=" + battery +
                    ", cardStatus='" + cardStatus + '\'' +
                    ", deviceModel='" + deviceModel + '\'' +
                    ", deviceName='" + deviceName + '\'' +
                    ", deviceVersion='" + deviceVersion + '\'' +
                    ", extInfo='" + extInfo + '\'' +
                    ", iccid='" + iccid + '\'' +
                    ", isCertification=" + isCertification +
                    ", isOnline=" + isOnline +
                    ", isOwner=" + isOwner +
                    ", licenseAmap='" + licenseAmap + '\'' +
                    ", licenseDeviceId='" + licenseDeviceId + '\'' +
                    ", liveType='" + liveType + '\'' +
                    ", rssi=" + rssi +
                    ", stationId='" + stationId + '\'' +
                    ", stopTime='" + stopTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // data prints through List.toString, which calls each DataBean's toString in turn.
        return "DeviceListPageBean{" +
                "data=" + data +
                ", message='" + message + '\'' +
                ", ret=" + ret +
                ", traceId='" + traceId + '\'' +
                '}';
    }
}

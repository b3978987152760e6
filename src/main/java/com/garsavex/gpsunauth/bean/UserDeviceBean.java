/*
 * Serializable record for one device bound to the user, holding connection, storage, card and
 * version details as public fields. Identity rests on mac and deviceName alone: equals and
 * hashCode both use just those two, so beans from separate responses match when that pair matches.
 * toString prints every field.
 */
package com.garsavex.gpsunauth.bean;

import java.io.Serializable;
import java.util.Objects;

public class UserDeviceBean implements Serializable {
    private static final long serialVersionUID = 1L;
    public int deviceId;
    public String mac;
    public String phone;
    public String battery;//电池电压
    public String rssi;//信号强度
    public String gps;
    public String storeSpace;//文件空间
    public long bindDate;//绑定日期
    public String ptpUid;
    public int isOnline;
    /**
     * Starts false on each new instance and plays no part in equals.
     */
    public boolean isChecked = false;
    public String deviceVersion;//设备硬件版本
    public String softwareVerson;//设备软件版本
    public String gpsModel;
    public long updateDate;
    public int photoNum;//总共拍照次数
    /**
     * A byte, so its values must fit in -128 to 127.
     */
    public byte liveType; //视频直播类型
    public String deviceName;
    public Integer sdCard;
    public int sdPer;
    public String setItem;
    public String iccid;
    public String activatedTime;//卡激活时间
    public String stopTime;//卡欠费时间
    /**
     * Starts non-null, unlike the other String fields, which start null.
     */
    public String cardStatus = "";
    public int isCertification = 0;
    public int isLegal;
    public String settings;
    public String protocol;
    public int deviceMode;
    public int sleepTime;
    public int acc;
    public int isOwner;
    public String queryCardInfoUrl;


    public String getStopTime() {
        return stopTime;
    }

    /**
     * @return true 仅mac和deviceName相同 返回true
     */
    @Override
    public boolean equals(Object obj) {
        // The same reference returns true before any field is read.
        if (this == obj) {
            return true;
        }

        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // UserDeviceBean.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        UserDeviceBean other = (UserDeviceBean) obj;
        // Objects.equals treats two nulls as equal, so two beans with mac "A" and a null
        // deviceName are equal even when their deviceIds are 1 and 2.
        return Objects.equals(mac, other.mac) && Objects.equals(deviceName, other.deviceName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal beans share a hash; changing mac or
        // deviceName while a bean sits in a hash set leaves it filed under its old hash.
        return Objects.hash(mac, deviceName);
    }


    @Override
    public String toString() {
        // Fields are listed by hand, so a new field shows up here only if it is added to this
        // method.
        return "UserDeviceBean{" +
                "deviceId=" + deviceId +
                ", mac='" + mac + '\'' +
                ", phone='" + phone + '\'' +
                ", battery='" + battery + '\'' +
                ", rssi='" + rssi + '\'' +
                ", gps='" + gps + '\'' +
                ", storeSpace='" + storeSpace + '\'' +
                ", bindDate=" + bindDate +
                ", ptpUid='" + ptpUid + '\'' +
                ", isOnline=" + isOnline +
                ", isChecked=" + isChecked +
                ", deviceVersion='" + deviceVersion + '\'' +
                ", softwareVerson='" + softwareVerson + '\'' +
                ", gpsModel='" + gpsModel + '\'' +
                ", updateDate=" + updateDate +
                ", photoNum=" + photoNum +
                ", liveType=" + liveType +
                ", deviceName='" + deviceName + '\'' +
                ", sdCard=" + sdCard +
                ", sdPer=" + sdPer +
                ", setItem='" + setItem + '\'' +
                ", iccid='" + iccid + '\'' +
                ", activatedTime='" + activatedTime + '\'' +
                ", stopTime='" + stopTime + '\'' +
                ", cardStatus='" + cardStatus + '\'' +
                ", isCertification=" + isCertification +
                ", isLegal=" + isLegal +
                ", settings='" + settings + '\'' +
                ", protocol='" + protocol + '\'' +
                ", deviceMode=" + deviceMode +
                ", sleepTime=" + sleepTime +
                ", acc=" + acc +
                ", isOwner=" + isOwner +
                ", queryCardInfoUrl='" + queryCardInfoUrl + '\'' +
                '}';
    }


}

/*
 * Serializable device status record whose private fields sit behind plain getters and setters that
 * neither check nor convert values. The int fields read 0 until set and the boxed Integer fields
 * read null, so an unset value and a real zero can be told apart only for the boxed ones.
 * sleepTime and deviceMode are also public, so they can change without going through their
 * setters.
 */
package com.garsavex.gpsunauth.bean;

import java.io.Serializable;

public class DeviceInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Starts at 0, which the getter's note reads as not certified.
     */
    private int isCertification;
    /**
     * No range is enforced; setBattery accepts any int.
     */
    private int battery;
    private String gpsModel;
    private String queryCardInfoUrl;
    /**
     * Kept as text, so it must be parsed before any numeric comparison.
     */
    private String rssi;
    private String protocol;
    private String iccid;
    /**
     * Int flag that stays 0 until set; setIsOnline accepts any value.
     */
    private int isOnline;
    private String cardStatus;
    private String deviceName;
    /**
     * Reads 0 when unset, which cannot be told apart from a real zero.
     */
    private int remainingDays;
    /**
     * Boxed so it can be null when no value was set; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer acc;
    private String activatedTime;
    private String stopTime;
    private String bleMac;
    private int isLegal;
    private String setItem;
    private String mac;
    /**
     * A long that stays 0 until setUpdateDate is called.
     */
    private long updateDate;
    /**
     * Boxed and possibly null; compare it with equals, since == on Integer matches reliably only
     * for small cached values.
     */
    private Integer deviceId;
    private Integer isOwner;
    private String deviceVersion;
    /**
     * Held as text rather than as a number.
     */
    private String totalUnusedFlow;
    public int sleepTime;
    /**
     * Left at 0, which the getDeviceMode note counts as tracking mode, so a record with no mode
     * set reads as tracking.
     */
    public int deviceMode;
    /**
     * Independent of setItem; each string has its own accessor pair.
     */
    private String settings;

    public String getSettings() {
        return settings;
    }

    public Integer getAcc() {
        return acc;
    }

    public String getActivatedTime() {
        return activatedTime;
    }

    public int getBattery() {
        return battery;
    }

    public String getBleMac() {
        return bleMac;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    /**
     * 0：追踪模式
     * 1：休眠模式
     * 2：关机模式
     * <p>
     * 其他值：未知模式
     */
    public int getDeviceMode() {
        return deviceMode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getGpsModel() {
        return gpsModel;
    }

    public String getIccid() {
        return iccid;
    }

    /**
     * 0为未认证 1为认证
     */
    public int getIsCertification() {
        return isCertification;
    }

    public int getIsLegal() {
        return isLegal;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public Integer getIsOwner() {
        return isOwner;
    }

    public String getMac() {
        return mac;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getQueryCardInfoUrl() {
        return queryCardInfoUrl;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public String getRssi() {
        return rssi;
    }

    public String getSetItem() {
        return setItem;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public String getTotalUnusedFlow() {
        return totalUnusedFlow;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    /**
     * Accepts null, which returns acc to its unset state.
     */
    public void setAcc(Integer acc) {
        this.acc = acc;
    }

    public void setActivatedTime(String activatedTime) {
        this.activatedTime = activatedTime;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceMode(int deviceMode) {
        this.deviceMode = deviceMode;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setGpsModel(String gpsModel) {
        this.gpsModel = gpsModel;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setIsCertification(int isCertification) {
        this.isCertification = isCertification;
    }

    public void setIsLegal(int isLegal) {
        this.isLegal = isLegal;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setIsOwner(Integer isOwner) {
        this.isOwner = isOwner;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setQueryCardInfoUrl(String queryCardInfoUrl) {
        this.queryCardInfoUrl = queryCardInfoUrl;
    }

    public void setRemainingDays(int remainingDays) {
        this.remainingDays = remainingDays;
    }

    public void setRssi(String rssi) {
        this.rssi = rssi;
    }

    public void setSetItem(String setItem) {
        this.setItem = setItem;
    }

    public void setSettings(String settings) {
        this.settings = settings;
    }

    /**
     * Writes the same public field that other code may assign directly, so no logic here can rely
     * on every change passing through this setter.
     */
    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public void setTotalUnusedFlow(String totalUnusedFlow) {
        this.totalUnusedFlow = totalUnusedFlow;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }
}

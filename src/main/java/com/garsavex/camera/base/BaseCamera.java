/*
 * Holds a camera's feature flags and settings, each with a default, and fills them from a
 * capability string. parseDeviceFunc splits that string into key/value pairs. It then goes through
 * the class's public setters, matching each setter's name without "set", lowercased, to a key and
 * converting the text to the setter's parameter type. Getters and isSupportParkList then expose
 * the results, and fields without a matching key keep their defaults.
 */
package com.garsavex.camera.base;

import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class BaseCamera {
    private int type = 0;
    /**
     * Boxed and left null until set, so getSnap can return null.
     */
    private Boolean snap;
    private int gps = 0;
    private boolean photo = true;
    private boolean supportRecord = true;//是否支持录像
    private boolean lock = false;
    private int rtsp;
    private int playback;
    private int playTransport = 0;
    private int wifiName = 1;
    private int wifiPwd = 1;
    private int ota = 0;
    private int adas = 0;
    private int parkList = 1; //是否支持停车监控
    private int carplay = 0;
    private boolean needResetLiveByCommand = false;
    private int p2pap = 0;
    private String wifip2p;

    /**
     * Holds the last non-empty string passed to parseDeviceFunc; empty or null input leaves it and
     * every field unchanged.
     */
    public String deviceFunc;

    /**
     * 深度解析，自动设置参数
     */
    public void parseDeviceFunc(String deviceFunc) {

        if (TextUtils.isEmpty(deviceFunc)) {
            return;
        }
        this.deviceFunc = deviceFunc;
        // Example: "gps:1;lock:1;wifip2p:ab" gives gps→"1", lock→"1", wifip2p→"ab". A repeated key
        // keeps its last value, and "a:b:c" stores only a→b.
        String[] funcList = deviceFunc.split(";");
        HashMap<String, String> mapFunc = new HashMap<>();
        for (String item : funcList) {
            String[] subItems = item.split(":");

            // Entries without a colon are skipped. So are entries with an empty value such as
            // "gps:", because split drops the trailing empty string.
            if (subItems.length < 2)
                continue;
            mapFunc.put(subItems[0], subItems[1]);
        }
        Class cls = BaseCamera.class;
        for (Method mt : cls.getMethods()) {
            if (mt.getName().startsWith("set")) {
                // Only the setter name is lowercased, so keys in the input must already be
                // lowercase: setNeedResetLiveByCommand matches "needresetlivebycommand" but not
                // "needResetLiveByCommand".
                String sKey = mt.getName().substring(3).toLowerCase();
                String value = mapFunc.get(sKey);
                if (!TextUtils.isEmpty(value)) {

                    try {
                        Class need = mt.getParameterTypes()[0];
                        // getName is "int" for the primitive and getSimpleName is "Integer" for
                        // the boxed type. A non-numeric value throws NumberFormatException, which
                        // is caught below so the remaining setters still run.
                        if (need.getSimpleName().equalsIgnoreCase("integer") || need.getName().equalsIgnoreCase("int")) {
                            mt.invoke(this, Integer.parseInt(value));
                        } else if (need.getSimpleName().equalsIgnoreCase("string")) {
                            mt.invoke(this, value);
                        } else if (need.getSimpleName().equalsIgnoreCase("boolean")) {
                            // Covers both boolean and Boolean setters: only the exact text "1"
                            // gives true, so "true" or "2" sets false. Setters whose parameter
                            // type matches none of these branches are left untouched.
                            mt.invoke(this, "1".equals(value));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Supported only when parkList is exactly 1; the default of 1 means supported until a
     * capability string sets another value.
     */
    public boolean isSupportParkList() {
        return parkList == 1;
    }

    public void setParkList(int parkList) {
        this.parkList = parkList;
    }
    public int getParkList(){
        return this.parkList ;
    }
    public void setWifiPwd(int value) {
        wifiPwd = value;
    }

    public int getWifiPwd() {
        return wifiPwd;
    }

    public void setCarplay(int value) {
        this.carplay = value;
    }

    public int getCarplay() {
        return carplay;
    }

    public void setWifiName(int value) {
        wifiName = value;
    }

    public int getWifiName() {
        return wifiName;
    }

    public void setGps(int gps) {
        this.gps = gps;
    }

    public int getGps() {
        return gps;
    }

    public void setOta(int ota) {
        this.ota = ota;
    }

    public int getOta() {
        return ota;
    }

    public void setAdas(int adas) {
        this.adas = adas;
    }

    public int getAdas() {
        return adas;
    }

    public void setRtsp(int rtsp) {
        this.rtsp = rtsp;
    }

    public int getRtsp() {
        return rtsp;
    }

    public void setPlayback(int playback) {
        this.playback = playback;
    }

    public int getPlayback() {
        return playback;
    }

    public void setType(int value) {
        type = value;
    }

    public int getType() {
        return type;
    }

    public void setSnap(Boolean value) {
        snap = value;
    }

    public Boolean getSnap() {
        return snap;
    }

    public void setPhoto(boolean value) {
        photo = value;
    }

    public boolean isPhoto() {
        return photo;
    }

    public boolean isSupportRecord() {
        return supportRecord;
    }

    public void setSupportRecord(boolean supportRecord) {
        this.supportRecord = supportRecord;
    }

    public void setLock(boolean value) {
        lock = value;
    }

    public boolean isLock() {
        return lock;
    }

    public void setPlayTransport(int playTransport) {
        this.playTransport = playTransport;
    }

    public int getPlayTransport() {
        return playTransport;
    }

    public void setNeedResetLiveByCommand(boolean needResetLiveByCommand) {
        this.needResetLiveByCommand = needResetLiveByCommand;
    }

    public boolean isNeedResetLiveByCommand() {
        return needResetLiveByCommand;
    }


    public void setP2pap(int value) {
        p2pap = value;
    }

    public int getP2pap() {
        return p2pap;
    }

    public void setWifip2p(String wifip2p) {
        this.wifip2p = wifip2p;
    }

    public String getWifip2p() {
        return wifip2p;
    }

    @Override
    public String toString() {
        // Prints only seven of the fields; values such as ota, adas or wifip2p do not appear.
        return "BaseCamera{" +
                "type=" + type +
                ", snap=" + snap +
                ", gps=" + gps +
                ", photo=" + photo +
                ", lock=" + lock +
                ", rtsp=" + rtsp +
                ", playback=" + playback +
                '}';
    }


    public BaseCamera() {

    }
}

/*
 * Plain classes that Gson fills from the camera's CGI JSON replies, one per reply kind: command
 * result, device attributes, work state, Wi-Fi settings and battery. Each field name, or its
 * @SerializedName value, must match a reply key exactly, and Gson ignores keys that have no
 * matching field.
 */
package com.garsavex.hisi.net;

import com.google.gson.annotations.SerializedName;

/**
 * JSON shapes of the HiSilicon camera's CGI replies.
 */
public final class Common {
    /**
     * 请求结果
     */
    public static class Result {
        /**
         * When a reply omits a key, Gson keeps this -1 from the field initializer, so -1 marks a
         * missing value rather than a device code.
         */
        public int returnCode = -1;
        public int errorCode = -1;
        public int cmd = -1;
    }

    /**
     * 部分设备属性
     */
    public static class DeviceAttr {
        public String name;
        @SerializedName("serialnum")
        public String serialNum;//序列号
        @SerializedName("softversion")
        public String softVersion;//软件版本号
        @SerializedName("hardversion")
        public String hardVersion;//硬件版本号
        @SerializedName("boardversion")
        public String boardVersion = "";//主板版本号
        @SerializedName("type")
        public String type;
        /**
         * The JSON key is the literal "8567", which is not a valid Java name, so the field starts
         * with an underscore.
         */
        @SerializedName("8567")
        public String _8567;
        @SerializedName("ver")
        public String ver;
        @SerializedName("model")
        public String model;
        @SerializedName("photo")
        public String photo;

        /**
         * Prints name, serial, software and hardware versions and type, but not boardVersion,
         * model or photo.
         */
        @Override
        public String toString() {
            return "DeviceAttr{" +
                    "name='" + name + '\'' +
                    ", serialNum='" + serialNum + '\'' +
                    ", softVersion='" + softVersion + '\'' +
                    ", hardVersion='" + hardVersion + '\'' +
                    ", type='" + type + '\'' +
                    ", 8567='" + ver + '\'' +
                    '}';
        }
    }

    /**
     * 设备工作状态
     */
    public static class DeviceWorkState {
        public String workmode = "";
        public Boolean running = false;//设备是否启动
        public String time = "";//启动时间
        public boolean emrrecord;//是否正在进行紧急录音
    }

    /**
     * WIFI 信息
     */
    public static class WifiInfo {
        public String wifissid = "";//ssid
        public String wifikey = "";//wifikey 密码
        public String wifichannel = "";//wifi channel 信道
    }

    /**
     * 电池信息
     */
    public static class BatteryInfo {
        public int capactiy = 0;//电容量
        public boolean bCharging = false;//是否正在充电
        public boolean bAC = false;//是否接上充电器

    }
}

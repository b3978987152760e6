package com.garsavex.hisi.net;

import com.google.gson.annotations.SerializedName;

/**
 * 部分设备属性
 */
public class Common$DeviceAttr {
    /**
     * This field has no annotation, so Gson matches the JSON key by the field name itself.
     */
    public String name;
    @SerializedName("serialnum")
    public String serialNum;//序列号
    @SerializedName("softversion")
    public String softVersion;//软件版本号
    @SerializedName("hardversion")
    public String hardVersion;//硬件版本号
    /**
     * The only version field that starts empty; the others start null.
     */
    @SerializedName("boardversion")
    public String boardVersion = "";//主板版本号
    @SerializedName("type")
    public String type;
    /**
     * Gson maps the key "8567" here, because a Java name cannot start with a digit.
     */
    @SerializedName("8567")
    public String _8567;
    @SerializedName("ver")
    public String ver;
    @SerializedName("model")
    public String model;
    @SerializedName("photo")
    public String photo;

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

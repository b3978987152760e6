package com.garsavex.hisi.net;

/**
 * 设备工作状态
 */
public class Common$DeviceWorkState {
    public String workmode = "";
    /**
     * Boxed Boolean, so it can hold null, but it starts false.
     */
    public Boolean running = false;//设备是否启动
    public String time = "";//启动时间
    public boolean emrrecord;//是否正在进行紧急录音
}

package com.garsavex.hisi.net;

/**
 * 电池信息
 */
public class Common$BatteryInfo {
    /**
     * Starts at zero with both flags false until assigned.
     */
    public int capactiy = 0;//电容量
    public boolean bCharging = false;//是否正在充电
    public boolean bAC = false;//是否接上充电器

}

package com.garsavex.navishare.wifi.p2p;

/**
 * The connector starts in DISCONNECTED until the first state change is dispatched.
 */
public enum P2pState {
    /** 开始扫描*/
    SCANNING,
    /**扫描完成*/
    SCAN_FINISH,
    /**扫描失败,原因参考错误码*/
    SCAN_ERROR,
    /** 没有可连接的设备*/
    NO_DEVICE,
    /**已连接*/
    CONNECTED,
    /**正在连接中*/
    CONNECTING,
    /**已断开连接*/
    DISCONNECTED
}

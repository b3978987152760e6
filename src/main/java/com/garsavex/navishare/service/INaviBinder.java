/*
 * Lets a bound client run a service method or reach the service instance.
 */
package com.garsavex.navishare.service;

public interface INaviBinder {
    //让外部可以调用到我的服务里的方法
    void invokeMethodInMyService();

    NaviService getService();
}

/*
 * Response to a new-version query, whose data holds isUpgrade as a string.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

/***
 * 查询是否有新的版本升级  返回数据
 *
 */
public class UpdateInfoBean extends BasePageBean2 {

    public UpdateInfo data;

    @Override
    public String toString() {
        return "UpdateInfoBean{" +
                "data=" + data +
                ", ret=" + ret +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Declared non-static, so each UpdateInfo instance holds a reference to an enclosing
     * UpdateInfoBean.
     */
    public class UpdateInfo {
        public String isUpgrade;

        @Override
        public String toString() {
            return "UpdateInfo{" +
                    "isUpgrade='" + isUpgrade + '\'' +
                    '}';
        }
    }
}

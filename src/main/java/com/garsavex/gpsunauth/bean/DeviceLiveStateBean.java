/*
 * Response page carrying a device's live status, with readable toString output for both layers.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

public class DeviceLiveStateBean extends BasePageBean2 {

    private static final long serialVersionUID = 1L;

    public LiveState data;

    public class LiveState {

        public int status;//	设备状态(1=在线, 0-离线)

        @Override
        public String toString() {
            return "LiveState{" +
                    "status=" + status +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Prints the nested state through its own toString, or null when data is missing, plus the
        // inherited ret and message fields.
        return "DeviceLiveStateBean{" +
                "data=" + data +
                ", ret=" + ret +
                ", message='" + message + '\'' +
                '}';
    }
}

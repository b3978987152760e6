package com.garsavex.yizhi.result;

/**
 * Reply of a YIZHI set command; info carries the device's message ("fail" when the request failed).
 */
public class SetResult extends BaseResult {
    public String info;

    @Override
    public String toString() {
        return "SetResult{result=" + result + ", info='" + info + "'}";
    }
}

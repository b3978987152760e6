/*
 * Single-method callback for an activation outcome, whose expected values are the six int
 * constants 0 through 5 declared here.
 */
package com.garsavex.active;

public interface OnActiveResultListener {

    public static final int STATE_NOT_ACTIVE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_FAILD = 2;
    public static final int STATE_NET_ERROR = 3;
    public static final int STATE_NO_LOCAL = 4;
    public static final int STATE_CODE_ERROR = 5;

    public void onResult(int activeState);
}

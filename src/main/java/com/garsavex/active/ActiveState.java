/*
 * Three progress states, one marking an activation check in progress.
 */
package com.garsavex.active;

public enum ActiveState {

    IS_WORKING, //  激活检测中
    ALL_SYNC,
    IDEL
}

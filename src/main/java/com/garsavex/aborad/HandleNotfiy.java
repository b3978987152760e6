/*
 * Holds two static callbacks that let code outside the push service start or stop its socket work
 * without holding the service; the service installs both in onCreate.
 */
package com.garsavex.aborad;

import java.util.function.Function;

public class HandleNotfiy {
    /**
     * Until replaced, both callbacks do nothing; the argument passed by handleStart and handleStop
     * is always null.
     */
    public static Function functionStop = target -> {
        return null;
    };
    public static Function functionStart = target -> {
        return null;
    };

    public static void setFunctionStart(Function functionStart1) {
        functionStart = functionStart1;
    }

    public static void handleStart(){
        functionStart.apply(null);
    }

    public static void handleStop(){
        functionStop.apply(null);
    }

    public static void setFunctionStop(Function functionStop1) {
        functionStop = functionStop1;
    }
}

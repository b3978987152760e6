package com.blankj.utilcode.util;

import java.util.Iterator;

/**
 * Small helpers the compiled code shares: l joins a text and a value, h gives the next element
 * of an iterator as the Throwable to throw.
 */
public final class i_2 {
    private i_2() {
    }

    public static String l(String text, Object value) {
        return text + value;
    }

    public static Throwable h(Iterator iterator) {
        return (Throwable) iterator.next();
    }
}

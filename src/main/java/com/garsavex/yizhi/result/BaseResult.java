package com.garsavex.yizhi.result;

/**
 * Common part of every YIZHI /app/* JSON reply: result 0 means success.
 */
public class BaseResult {
    public int result = -1;

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{result=" + result + '}';
    }
}

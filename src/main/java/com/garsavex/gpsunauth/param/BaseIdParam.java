/*
 * Base class with one boxed Integer id, which stays null until set.
 */
package com.garsavex.gpsunauth.param;

/**
 * 以Id作为参数的父类
 */
public class BaseIdParam {
    public Integer id;
}

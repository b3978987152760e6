package com.garsavex.navishare.bean;

/**
 * Act message describing a touch: x and y coordinates, an action code and a pointer count.
 */
public class ActTouchEvent extends ActBaseBean {
    public float x;
    public float y;
    public int action;
    public int pointerCount;
}

/*
 * Loads the native shapelib library when the class is initialized and declares one static native
 * method that returns a float array computed from a screen size, an angle, a position and a type.
 */
package com.garsavex.shapelib;

public class ShapeManagerJni {

    static {
        System.loadLibrary("shapelib");
    }

    /**
     * 计算顶点数据
     */
    public static native float[] GetVertext(int devWidth, int devHeight, float fovyAngle, float pos_x, float pos_y, int type);


}

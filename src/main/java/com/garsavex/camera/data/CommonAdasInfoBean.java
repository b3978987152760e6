/*
 * Public-field holder for a list of Vds entries, five nullable Integer values and a list of lane
 * strings.
 */
package com.garsavex.camera.data;

import java.util.ArrayList;
import java.util.List;

public class CommonAdasInfoBean {
    /**
     * Starts as an empty list, so it is non-null unless reassigned; lane has no initializer and
     * starts null.
     */
    public List<Vds> vds = new ArrayList<>();
    public Integer fcw;
    public Integer pcw;
    public Integer ldw;
    public Integer fmw;
    public Integer appWarn;
    public List<String> lane;

    public static class Vds {
        public Integer value;
        public Integer x;
        public Integer y;
        public Integer w;
        public Integer h;

        @Override
        public String toString() {
            return "Vds{" +
                    "value=" + value +
                    ", x=" + x +
                    ", y=" + y +
                    ", w=" + w +
                    ", h=" + h +
                    '}';
        }
    }
}

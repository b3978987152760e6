/*
 * Plain data holder: five nullable Integer fields, a lane list of strings and a list of Vds
 * records, each holding an Integer value and x, y, w and h values.
 */
package com.garsavex.mstar.data;

import java.util.ArrayList;
import java.util.List;

public class AdasInfoBean {
    public Integer appWarn;
    public Integer fcw;
    public Integer fmw;
    public Integer ldw;
    public Integer pcw;
    public List<String> lane;
    /**
     * Starts empty, while lane stays null until set.
     */
    public List<Vds> vds = new ArrayList<>();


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

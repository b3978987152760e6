/*
 * Insertion-ordered map of indices 0 to 6 to the values -3 through 3, one step apart.
 */
package app.preset;

import java.util.LinkedHashMap;

public final class ExposureOptions extends LinkedHashMap {
    {
        put("0", "-3");
        put("1", "-2");
        put("2", "-1");
        put("3", "0");
        put("4", "1");
        put("5", "2");
        put("6", "3");
    }
}

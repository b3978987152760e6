/*
 * Insertion-ordered map of index 0 to 50HZ and 1 to 60HZ.
 */
package app.preset;

import java.util.LinkedHashMap;

public final class FlickerOptions extends LinkedHashMap {
    {
        put("0", "50HZ");
        put("1", "60HZ");
    }
}

/*
 * Insertion-ordered map of indices 0 to 2 to three resolution and frame-rate labels.
 */
package app.preset;

import java.util.LinkedHashMap;

public final class ResolutionOptions extends LinkedHashMap {
    {
        put("0", "4k25fps");
        put("1", "2.7k30fps");
        put("2", "1080p30fps");
    }
}

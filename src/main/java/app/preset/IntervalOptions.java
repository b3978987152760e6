/*
 * Insertion-ordered map of indices 0 to 2 to 10s, 20s and 30s, with 3 giving the localized off
 * label.
 */
package app.preset;

import app.context.ActiveSdk;

import com.garsavex.allwinner.R;

import java.util.LinkedHashMap;

public final class IntervalOptions extends LinkedHashMap {
    {
        put("0", "10s");
        put("1", "20s");
        put("2", "30s");
        put("3", ActiveSdk.application.getString(R.string.off));
    }
}

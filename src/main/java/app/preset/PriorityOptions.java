/*
 * Insertion-ordered map of indices 0, 1 and 2 to localized high, middle and low labels, looked up
 * from resources for each instance.
 */
package app.preset;

import app.context.ActiveSdk;

import com.garsavex.allwinner.R;

import java.util.LinkedHashMap;

public final class PriorityOptions extends LinkedHashMap {
    {
        put("0", ActiveSdk.application.getString(R.string.high));
        put("1", ActiveSdk.application.getString(R.string.middle));
        put("2", ActiveSdk.application.getString(R.string.low));
    }
}

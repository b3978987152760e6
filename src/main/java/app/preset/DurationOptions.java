/*
 * Insertion-ordered map of indices 0 to 2 to localized one-, two- and three-minute labels, read
 * from resources when each instance is built.
 */
package app.preset;

import app.context.ActiveSdk;

import com.garsavex.allwinner.R;

import java.util.LinkedHashMap;

public final class DurationOptions extends LinkedHashMap {
    {
        put("0", ActiveSdk.application.getString(R.string.one_minutes));
        put("1", ActiveSdk.application.getString(R.string.two_minutes));
        put("2", ActiveSdk.application.getString(R.string.three_minutes));
    }
}

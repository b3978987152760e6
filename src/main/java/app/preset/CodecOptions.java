/*
 * Insertion-ordered map of index 0 to a localized label and 1 to H.264.
 */
package app.preset;

import app.context.ActiveSdk;

import com.garsavex.allwinner.R;

import java.util.LinkedHashMap;

public final class CodecOptions extends LinkedHashMap {
    {
        put("0", ActiveSdk.application.getString(R.string.high));
        put("1", "H.264");
    }
}

/*
 * Insertion-ordered map of index 0 to the localized off label and 1 to on, resolved at
 * construction.
 */
package app.preset;

import app.context.ActiveSdk;

import com.garsavex.allwinner.R;

import java.util.LinkedHashMap;

public final class OnOffOptions extends LinkedHashMap {
    {
        put("0", ActiveSdk.application.getString(R.string.off));
        put("1", ActiveSdk.application.getString(R.string.on));
    }
}

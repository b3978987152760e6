/*
 * Maps alias names, taken from AliasKind.name(), to the home activity class; only kujima has an
 * entry.
 */
package app.alias;

import com.garsavex.navishare.ui.dvr.KjmHomeActivity;

import java.util.HashMap;

public final class AliasActivityMap extends HashMap {
    public AliasActivityMap() {
        put(AliasKind.kujima.name(), KjmHomeActivity.class);
    }
}

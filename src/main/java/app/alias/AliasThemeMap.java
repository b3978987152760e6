/*
 * Maps alias names to theme style resource ids; only kujima has an entry.
 */
package app.alias;

import com.ui.uicenter.R;

import java.util.HashMap;

public final class AliasThemeMap extends HashMap {
    public AliasThemeMap() {
        put(AliasKind.kujima.name(), R.style.Theme_KuJima);
    }
}

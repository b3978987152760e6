/*
 * Maps short alias codes to AliasKind names: SP01 gives shenpai, while KJM and KJM01 both give
 * kujima.
 */
package app.alias;

import java.util.HashMap;

public final class AliasCodeMap extends HashMap {
    public AliasCodeMap() {
        put("SP01", AliasKind.shenpai.name());
        final String k = AliasKind.kujima.name();
        put("KJM", k);
        put("KJM01", k);
    }
}

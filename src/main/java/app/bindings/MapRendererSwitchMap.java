/*
 * Precomputes a table that turns each Maps SDK renderer enum ordinal into a small switch label:
 * LEGACY maps to 1, LATEST maps to 2, and any other constant maps to 0.
 */
package app.bindings;

import com.google.android.gms.maps.MapsInitializer;

public abstract class MapRendererSwitchMap {
    public static final int[] $SwitchMap$com$google$android$gms$maps$MapsInitializer$Renderer;

    static {
        int[] ordinals = new int[MapsInitializer.Renderer.values().length];
        // Each assignment is guarded on its own, so a runtime library that lacks one constant
        // leaves that slot at 0 instead of failing class loading.
        try {
            ordinals[MapsInitializer.Renderer.LEGACY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing in the runtime library
        }
        try {
            ordinals[MapsInitializer.Renderer.LATEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing in the runtime library
        }
        $SwitchMap$com$google$android$gms$maps$MapsInitializer$Renderer = ordinals;
    }
}

package config;

import java.util.Collections;
import java.util.Set;

/**
 * Keys of one feature group listed by app.features.FeatureSets.supported. The first commit holds
 * no entries for this group, so the set is empty.
 */
public final class LocationUpdateListener {
    public static final Set<String> KEYS = Collections.emptySet();

    private LocationUpdateListener() {
    }
}

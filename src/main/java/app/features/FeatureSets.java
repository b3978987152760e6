/*
 * Holds a per-instance FeatureStore and one shared, read-only set of every supported feature key,
 * merged from three config key lists.
 */
package app.features;

import config.FeatureList;
import config.LocationUpdateListener;
import config.OutputConfig;
import store.FeatureStore;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FeatureSets {
    public final FeatureStore store = new FeatureStore();

    /**
     * LinkedHashSet keeps the order of first insertion and drops keys repeated across lists; the
     * unmodifiable wrapper makes add or remove throw UnsupportedOperationException.
     */
    public static final Set<String> supported = Collections.unmodifiableSet(new LinkedHashSet() {{
        addAll(OutputConfig.KEYS);
        addAll(FeatureList.KEYS);
        addAll(LocationUpdateListener.KEYS);
    }});

    public FeatureSets() {
    }
}

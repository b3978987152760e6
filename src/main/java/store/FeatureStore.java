package store;

import java.util.HashMap;
import java.util.Map;

/**
 * Feature values by key (the store of an app.features.FeatureSets).
 */
public final class FeatureStore {
    public final Map<String, Object> values = new HashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}

package helpers;

import java.util.Map;

/**
 * Puts two int parameters into a request map: firstKey gets firstValue, secondKey gets
 * secondValue (the order the shop list call passes them: 1, map, "effectiveScope", 1007,
 * "goodsType" gives effectiveScope=1007, goodsType=1).
 */
public final class MapHelper {
    private MapHelper() {
    }

    public static void putInts(int secondValue, Map<String, Object> params, String firstKey, int firstValue, String secondKey) {
        params.put(firstKey, firstValue);
        params.put(secondKey, secondValue);
    }
}

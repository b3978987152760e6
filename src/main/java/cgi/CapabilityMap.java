package cgi;

import java.util.HashMap;

/**
 * Capabilities the HiSilicon camera listed in getdircapability.cgi, as names.
 */
public final class CapabilityMap {
    public static final HashMap<String, Integer> entries = new HashMap<>();

    private CapabilityMap() {
    }
}

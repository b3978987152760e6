/*
 * Describes a Falcon parameter set by a name and a logN value; the two shared instances use 10 and
 * 9, and the constructor rejects any logN outside 1 to 10 before assigning fields.
 */
package app.falcon;

import cipher.KeyParameters;

public final class FalconParameters implements KeyParameters {
    public static final FalconParameters FALCON_1024 = new FalconParameters("falcon-1024", 10);
    public static final FalconParameters FALCON_512 = new FalconParameters("falcon-512", 9);
    public final int logN;
    public final String name;

    public FalconParameters(String name, int logN) {
        if (logN < 1 || logN > 10) {
            throw new IllegalArgumentException("Log N degree should be between 1 and 10");
        }
        this.name = name;
        this.logN = logN;
    }
}

package app.oid;

import asn1.Config;

public abstract class OidRegistry {
    /**
     * Each branch call adds one arc, giving 1.3.6.1.4.1.3029.1.5.1.
     */
    public static final Config ALGORITHM_OID = new Config("1.3.6.1.4.1.3029").branch("1").branch("5").branch("1");
}

/*
 * Holds one object identifier, 1.3.6.1.4.1.3029.1.5.1, built by appending three arcs to a base.
 */
package app.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public abstract class OidRegistry {
    public static final ASN1ObjectIdentifier ALGORITHM_OID = new ASN1ObjectIdentifier("1.3.6.1.4.1.3029").branch("1").branch("5").branch("1");
}

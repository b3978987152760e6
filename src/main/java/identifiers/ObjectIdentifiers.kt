package identifiers

import org.bouncycastle.asn1.ASN1ObjectIdentifier

/**
 * Whether two object identifiers are the same OID.
 */
fun ASN1ObjectIdentifier.matches(other: ASN1ObjectIdentifier): Boolean = this == other

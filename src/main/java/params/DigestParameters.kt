package params

import org.bouncycastle.asn1.ASN1ObjectIdentifier

/**
 * The digest a key scheme uses: its OID and output size in bytes.
 */
class DigestParameters(@JvmField val digestOid: ASN1ObjectIdentifier, @JvmField val digestSize: Int)

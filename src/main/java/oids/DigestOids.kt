package oids

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers

/**
 * The digests keys may name: SHA-256, and SHAKE-256 (extendable output).
 */
object DigestOids {
    @JvmField
    val DEFAULT_DIGEST = NISTObjectIdentifiers.id_sha256

    @JvmField
    val EXTENDABLE_DIGEST = NISTObjectIdentifiers.id_shake256
}

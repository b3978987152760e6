package publickeys

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.crypto.params.AsymmetricKeyParameter

/**
 * Wraps a public key as an X.509 SubjectPublicKeyInfo.
 */
object PublicKeyInfoFactory {
    @JvmStatic
    fun create(key: AsymmetricKeyParameter): SubjectPublicKeyInfo =
        org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(key)
}

package privatekeys

import org.bouncycastle.asn1.ASN1Set
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo
import org.bouncycastle.crypto.params.AsymmetricKeyParameter

/**
 * Wraps a private key, with its attributes, as a PKCS#8 PrivateKeyInfo.
 */
object PrivateKeyInfoFactory {
    @JvmStatic
    fun create(key: AsymmetricKeyParameter, attributes: ASN1Set?): PrivateKeyInfo =
        org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory.createPrivateKeyInfo(key, attributes)
}

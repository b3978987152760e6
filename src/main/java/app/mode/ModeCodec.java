/*
 * Turns a public key into an X.509 SubjectPublicKeyInfo: the key's parameter set picks one of two
 * Falcon OIDs, and that OID together with the encoded key bytes forms the structure. Any other
 * parameter set throws IOException.
 */
package app.mode;

import app.falcon.FalconParameters;

import keyparams.PublicKeyParameters;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import java.io.IOException;

/**
 * Writes a public key as an X.509 SubjectPublicKeyInfo: the parameter set's OID and the key bytes.
 */
public final class ModeCodec {
    /** The Falcon parameter sets' OIDs (arc 1.3.9999.3). */
    public static final ASN1ObjectIdentifier FALCON_512_OID = new ASN1ObjectIdentifier("1.3.9999.3.6");
    public static final ASN1ObjectIdentifier FALCON_1024_OID = new ASN1ObjectIdentifier("1.3.9999.3.9");

    private ModeCodec() {
    }

    public static SubjectPublicKeyInfo encode(PublicKeyParameters params) throws IOException {
        ASN1ObjectIdentifier oid;
        // Parameters are matched by reference against the two FalconParameters constants, so an
        // equal but separate parameters object is rejected.
        if (params.parameters == FalconParameters.FALCON_512) {
            oid = FALCON_512_OID;
        } else if (params.parameters == FalconParameters.FALCON_1024) {
            oid = FALCON_1024_OID;
        } else {
            throw new IOException("unsupported key parameters");
        }
        return new SubjectPublicKeyInfo(new AlgorithmIdentifier(oid), params.encodedPublicKey);
    }
}

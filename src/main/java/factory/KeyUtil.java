package factory;

import app.falcon.FalconParameters;

import keyparams.PublicKeyParameters;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import app.mode.ModeCodec;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import java.io.IOException;

/**
 * Reads a public key back from its X.509 SubjectPublicKeyInfo (the form ModeCodec writes):
 * the algorithm OID names the parameter set, the key bits are the key.
 */
public final class KeyUtil {
    private KeyUtil() {
    }

    public static Object convert(SubjectPublicKeyInfo info) throws IOException {
        ASN1ObjectIdentifier oid = info.getAlgorithm().getAlgorithm();
        FalconParameters parameters;
        if (ModeCodec.FALCON_512_OID.equals(oid)) {
            parameters = FalconParameters.FALCON_512;
        } else if (ModeCodec.FALCON_1024_OID.equals(oid)) {
            parameters = FalconParameters.FALCON_1024;
        } else {
            throw new IOException("unsupported key algorithm: " + oid);
        }
        return new PublicKeyParameters(parameters, info.getPublicKeyData().getOctets());
    }
}

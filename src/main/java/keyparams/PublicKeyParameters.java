package keyparams;

import cipher.KeyParameters;

import params.AsymmetricParameters;

/**
 * The public half of a key pair, held as its encoded key bytes.
 */
public class PublicKeyParameters extends AsymmetricParameters {
    public final byte[] encodedPublicKey;

    public PublicKeyParameters(KeyParameters parameters, byte[] encodedPublicKey) {
        super(parameters, false);
        this.encodedPublicKey = encodedPublicKey == null ? null : encodedPublicKey.clone();
    }
}

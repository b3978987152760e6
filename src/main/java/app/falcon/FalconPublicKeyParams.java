/*
 * Holds one encoded public key under a FalconParameters, passing false to the superclass and
 * storing the array via ByteUtils.copy.
 */
package app.falcon;

import util.ByteUtils;

import params.AsymmetricParameters;

public final class FalconPublicKeyParams extends AsymmetricParameters {
    public final byte[] encodedPublicKey;

    public FalconPublicKeyParams(FalconParameters falconParameters, byte[] publicKey) {
        super(falconParameters, false);
        this.encodedPublicKey = ByteUtils.copy(publicKey);
    }
}

/*
 * Holds four encoded secret byte arrays for a private key under a given FalconParameters; the
 * superclass receives true as its flag, and each array is stored after passing through
 * ByteUtils.copy.
 */
package app.falcon;

import util.ByteUtils;

import params.AsymmetricParameters;

public final class FalconPrivateKeyParams extends AsymmetricParameters {
    public final byte[] encodedSecret1;
    public final byte[] encodedSecret2;
    public final byte[] encodedSecret3;
    public final byte[] encodedSecret4;

    public FalconPrivateKeyParams(FalconParameters falconParameters, byte[] secret1, byte[] secret2, byte[] secret3, byte[] secret4) {
        super(falconParameters, true);
        this.encodedSecret1 = ByteUtils.copy(secret1);
        this.encodedSecret2 = ByteUtils.copy(secret2);
        this.encodedSecret3 = ByteUtils.copy(secret3);
        this.encodedSecret4 = ByteUtils.copy(secret4);
    }
}

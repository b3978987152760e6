package params;

import cipher.KeyParameters;

/**
 * One half of a key pair: the scheme's parameter set and whether this half is the private one.
 */
public class AsymmetricParameters implements KeyParameters {
    public final KeyParameters parameters;
    public final boolean isPrivate;

    public AsymmetricParameters(KeyParameters parameters, boolean isPrivate) {
        this.parameters = parameters;
        this.isPrivate = isPrivate;
    }

    public KeyParameters getParameters() {
        return parameters;
    }

    public boolean isPrivate() {
        return isPrivate;
    }
}

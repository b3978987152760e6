package cipher;

import org.bouncycastle.crypto.CipherParameters;

/**
 * Parameters of a key scheme (a named parameter set, or a key built on one).
 */
public interface KeyParameters extends CipherParameters {
}

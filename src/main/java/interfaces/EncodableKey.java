package interfaces;

import java.security.PublicKey;

/**
 * A public key that also gives its raw key bytes.
 */
public interface EncodableKey extends PublicKey {
    byte[] getPublicData();
}

/*
 * Wraps public key parameters as a serializable key whose encoded form comes from
 * ModeCodec.encode, and whose equality and hash depend only on the encodedPublicKey bytes. The
 * parameters are transient: serialization writes the encoded bytes after the default fields.
 * Reading parses those bytes as a SubjectPublicKeyInfo and rebuilds the parameters through
 * KeyUtil.convert, so readObject and writeObject must keep the same order.
 */
package app.falcon.key;

import util.ByteUtils;

import app.mode.ModeCodec;

import factory.KeyUtil;

import interfaces.EncodableKey;

import cipher.KeyParameters;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import keyparams.PublicKeyParameters;

public final class FalconPublicKey implements EncodableKey {
    private static final long serialVersionUID = 1;
    public transient PublicKeyParameters params;

    public FalconPublicKey(PublicKeyParameters publicKeyParameters) {
        this.params = publicKeyParameters;
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        this.params = (PublicKeyParameters) KeyUtil.convert(SubjectPublicKeyInfo.getInstance((byte[]) objectInputStream.readObject()));
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(getEncoded());
    }

    @Override
    public boolean equals(Object obj) {
        // Any object that is not a FalconPublicKey, including null, is unequal; otherwise the two
        // byte arrays are compared element by element.
        return (obj == null || !(obj instanceof FalconPublicKey)) ? false : Arrays.equals(ByteUtils.copy(this.params.encodedPublicKey), ByteUtils.copy(((FalconPublicKey) obj).params.encodedPublicKey));
    }

    @Override
    public final String getAlgorithm() {
        return "Falcon";
    }

    @Override
    public byte[] getEncoded() {
        // An IOException from encoding is swallowed, and null is returned instead.
        try {
            return ModeCodec.encode(this.params).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    public KeyParameters getKeyParams() {
        return this.params;
    }

    @Override
    public byte[] getPublicData() {
        return ByteUtils.copy(this.params.encodedPublicKey);
    }

    @Override
    public int hashCode() {
        return ByteUtils.hash(ByteUtils.copy(this.params.encodedPublicKey));
    }

    /**
     * Builds the parameters from an X.509 public key structure through KeyUtil.convert; the result
     * is cast, so a different parameter type fails here with a ClassCastException.
     */
    public FalconPublicKey(SubjectPublicKeyInfo subjectPublicKeyInfo) throws IOException {
        this.params = (PublicKeyParameters) KeyUtil.convert(subjectPublicKeyInfo);
    }
}

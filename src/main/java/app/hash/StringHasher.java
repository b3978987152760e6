package app.hash;

/** Computes a hash of a text. */
public interface StringHasher {
    int hash(String text);
}

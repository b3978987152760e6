package androidx.media3.common;

/**
 * Wraps an object of the app (not a Media3 class); the wrapped object is the delegate.
 */
public final class u_2 {
    public final Object delegate;

    public u_2(Object delegate) {
        this.delegate = delegate;
    }
}

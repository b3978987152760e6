/*
 * A single-method source that hands back one value, typed only as Object.
 */
package jwt;

public interface ValueSupplier {
    Object get();
}

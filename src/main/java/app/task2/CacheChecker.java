/*
 * Callback that decides whether a cached value may be returned.
 */
package app.task2;

public interface CacheChecker {
    Boolean check(Object obj);
}

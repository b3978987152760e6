/*
 * Pairs an ObjectCallback with a payload object; both fields can be reassigned.
 */
package ble;

public final class PendingCallback {
    public ObjectCallback callback;
    public Object payload;
}

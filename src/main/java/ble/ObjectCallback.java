/*
 * One-method callback that receives a result of any type.
 */
package ble;

public interface ObjectCallback {
    void onResult(Object result);
}

/*
 * Receives an int result, such as the index that DialogResultListener reports.
 */
package ble;

public interface IntCallback {
    void onResult(int index);
}

/*
 * Status codes that DeviceController and GattClient pass through notifyState.
 */
package ble;

public enum BleStatus {
    OK,
    CONNECT_OK,
    SEND_OK,
    CANCEL,
    CONNECTED_ERROR,
    CONNECT_ERROR,
    CONNECT_TIMEOUT,
    SEND_ERROR,
    MTU_ERROR,
    DISCONNECT;
}

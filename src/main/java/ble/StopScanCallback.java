/*
 * No-op scan callback that GattClient.onLeScan passes to stopLeScan once its device is found.
 */
package ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

// LeScanCallback passed to stopLeScan
public final class StopScanCallback implements BluetoothAdapter.LeScanCallback {

    @Override
    public final void onLeScan(BluetoothDevice dev, int rssi, byte[] data) {
    }
}

/*
 * Finds a BLE device by name, connects to it, locates one characteristic, and drives the frame
 * exchange for DeviceController. Connecting is a chain of callbacks. onLeScan matches the name and
 * calls connectGatt, and onConnectionStateChange starts service discovery. onServicesDiscovered
 * stores gatt and characteristic and requests a 512-byte MTU, and onMtuChanged sets payloadSize
 * and reports CONNECT_OK. After that, each completed write triggers either a read or the next
 * frame. onCharacteristicRead reassembles the 0x7E-delimited, escaped reply frames into the
 * controller's readBuffer and acts on their command byte.
 */
package ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.os.Looper;

import com.garsavex.navishare.ui.GpsUpdateActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;

import codec.ByteCodec;

public final class GattClient extends BluetoothGattCallback implements BluetoothAdapter.LeScanCallback {
    /**
     * Must be set before scanning, since onLeScan ignores every device while it is empty.
     */
    public String deviceName = "";
    /**
     * Delay in milliseconds before message 2 fires after each connectGatt call.
     */
    public int scanTimeout = 10000;
    /**
     * Starts at 20 until onMtuChanged replaces it; sendNextFrame refuses frames longer than this.
     */
    public int payloadSize = 20;
    /**
     * Set on the first matching advertisement; while it is true, onLeScan ignores later results.
     */
    public boolean scanFound = false;
    public DeviceController controller = null;
    /**
     * characteristic and gatt are both non-null only between a successful service discovery and a
     * disconnect; the read, write and MTU callbacks ignore events outside that window.
     */
    public BluetoothGattCharacteristic characteristic = null;
    public BluetoothGatt gatt = null;
    public BluetoothDevice device = null;
    public BluetoothAdapter adapter = null;
    public GpsUpdateActivity activity = null;
    public final UUID serviceUuid;
    public final UUID characteristicUuid;
    /**
     * While true, a connection attempt that fails with a nonzero status is retried; a successful
     * connection clears it.
     */
    public boolean autoReconnect = false;
    // Escape state of the frame being read, kept between reads.
    private boolean escapeNext = false;
    /**
     * Reset to 0 when the device is found; the 21st consecutive failure reports CONNECT_ERROR
     * instead of retrying.
     */
    public int retryCount = 0;
    public final androidx.mediarouter.app.d_2 handler;

    // Refreshes the cached GATT services through the hidden refresh() method
    public final synchronized void refreshGatt(BluetoothGatt gatt) {
        try {
            Class type = BluetoothGatt.class;
            // getMethod throws NoSuchMethodException rather than returning null; the catch
            // swallows that and any failure from invoke, so callers still go on to close the gatt.
            Method method = type.getMethod("refresh");
            if (method != null && gatt != null) {
                ((Boolean) method.invoke(gatt)).getClass();
            }
        } catch (Exception ex) {
            ex.toString();
        }
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        Objects.toString(Thread.currentThread());
    }

    @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        Objects.toString(Thread.currentThread());
        DeviceController controller = this.controller;
        // Events that arrive before onServicesDiscovered has stored gatt and characteristic, or
        // after a disconnect has cleared them, are ignored.
        if (controller != null && this.gatt != null && this.characteristic != null) {
            // A status other than 0 (GATT_SUCCESS) reports SEND_ERROR and leaves the reassembly
            // state as it was.
            if (status != 0) {
                controller.notifyState(BleStatus.SEND_ERROR);
                return;
            }
            byte[] data = characteristic.getValue();
            if (data != null) {
                // The flag is written back after the loop, so a 0x7D that ends one read escapes
                // the first byte of the next read.
                boolean escapeNext = this.escapeNext;
                for (int i = 0; i < data.length; i++) {
                    // Read again for each byte, since the branches below reset or advance
                    // controller.readPos.
                    int readPos = controller.readPos;
                    byte[] buffer = controller.readBuffer;
                    // While readPos is 0, every byte other than 0x7E is skipped, including zero
                    // padding after an earlier frame.
                    if (readPos == 0) {
                        // Wait for the 0x7E start marker
                        if (data[i] == 126) {
                            controller.readPos = readPos + 1;
                            buffer[readPos] = 126;
                        }
                    } else {
                        byte b0 = data[i];
                        if (b0 == 126) {
                            // End marker: verify the XOR checksum and dispatch on the command byte
                            int total = readPos + 1;
                            controller.readPos = total;
                            buffer[readPos] = b0;
                            // Layout at this point: buffer[0] is 0x7E, buffer[1] the command, then
                            // the body, then the checksum at readPos - 1 and the end marker at
                            // readPos. The XOR runs from the command through the last body byte.
                            // For 7E 0E 0E 7E, readPos is 3, only buffer[1] = 0x0E is XORed, and
                            // that matches buffer[2], so the frame is valid.
                            int payloadLen = readPos - 2;
                            byte checksum = 0;
                            for (int j = 1; j <= payloadLen; j++) {
                                checksum ^= buffer[j];
                            }
                            if (checksum != buffer[readPos - 1]) {
                                controller.notifyState(BleStatus.SEND_ERROR);
                            } else {
                                // The command byte is signed here, so the switch masks it with
                                // 0xFF before comparing.
                                int type = buffer[1];
                                int pos = 3;
                                switch (type & 0xFF) {
                                    case 0x0D: {
                                        ArrayList entries = controller.entries;
                                        entries.clear();
                                        // The row count is a signed byte; a count above 127 reads
                                        // as negative and no rows are parsed.
                                        int count = buffer[2];
                                        for (int j = 0; j < count && pos + 1 < total; j++) {
                                            FrameParam param = new FrameParam();
                                            param.type = 0;
                                            param.value = 0;
                                            param.prefix = 0;
                                            param.param1 = 0;
                                            param.param2 = 0;
                                            // A row is its type, a length byte, then a prefix byte
                                            // for 0xA9, the value, and param1 and param2 for 0xA8
                                            // and 0xA9. For the row A9 04 05 01 1E 78, this gives
                                            // prefix 5, value 1, param1 30 and param2 120, and the
                                            // next row starts 6 bytes later.
                                            param.type = buffer[pos] & 0xFF;
                                            int valPos = pos + 2;
                                            int valLen = buffer[pos + 1] & 0xFF;
                                            // A zero length, or one that reaches the end of the
                                            // frame, stops the loop; rows added so far stay in the
                                            // list and OK is still reported.
                                            if (valLen < 1 || valPos + valLen >= total) {
                                                break;
                                            }
                                            int needed = 1 + (param.type == 0xA9 ? 1 : 0)
                                                    + ((param.type == 0xA8 || param.type == 0xA9) ? 2 : 0);
                                            if (valPos + needed >= total) {
                                                break;
                                            }
                                            if (param.type == 0xA9) {
                                                param.prefix = buffer[valPos];
                                                valPos++;
                                            } else {
                                                param.prefix = 0;
                                            }
                                            param.prefix &= 0xFF;
                                            param.value = buffer[valPos++] & 0xFF;
                                            if (param.type == 0xA8 || param.type == 0xA9) {
                                                param.param1 = buffer[valPos++] & 0xFF;
                                                param.param2 = buffer[valPos++] & 0xFF;
                                            }
                                            entries.add(param);
                                            // The cursor moves past the bytes actually read, so a
                                            // row takes 3 bytes, 5 for 0xA8, or 6 for 0xA9,
                                            // whatever its length byte says.
                                            pos = valPos;
                                        }
                                        // entries was cleared before parsing, so a malformed reply
                                        // leaves a short or empty list.
                                        controller.notifyState(BleStatus.OK);
                                        break;
                                    }
                                    case 0x0E: {
                                        controller.notifyState(BleStatus.OK);
                                        break;
                                    }
                                    case 0x0F: {
                                        // Each item is a key, a signed length and the data. 0xC1
                                        // becomes a String in the platform default charset. 0xC0
                                        // and 0xC2 to 0xC6 go through ByteCodec.readInt only when
                                        // the length is 4, and store 0 otherwise. Unknown keys are
                                        // skipped, and a negative length stops the loop.
                                        int count = buffer[2];
                                        for (int j = 0; j < count && pos + 1 < total; j++) {
                                            int param = buffer[pos] & 0xFF;
                                            byte len = buffer[pos + 1];
                                            pos += 2;
                                            int next = pos + len;
                                            if (len < 0 || next >= total) {
                                                break;
                                            }
                                            switch (param) {
                                                case 0xC1: controller.name193 = new String(buffer, pos, len); break;
                                                case 0xC0: controller.param192 = (len == 4) ? ByteCodec.readInt(pos, buffer) : 0; break;
                                                case 0xC2: controller.param194 = (len == 4) ? ByteCodec.readInt(pos, buffer) : 0; break;
                                                case 0xC3: controller.param195 = (len == 4) ? ByteCodec.readInt(pos, buffer) : 0; break;
                                                case 0xC4: controller.param196 = (len == 4) ? ByteCodec.readInt(pos, buffer) : 0; break;
                                                case 0xC5: controller.param197 = (len == 4) ? ByteCodec.readInt(pos, buffer) : 0; break;
                                                case 0xC6: controller.param198 = (len == 4) ? ByteCodec.readInt(pos, buffer) : 0; break;
                                            }
                                            pos = next;
                                        }
                                        controller.notifyState(BleStatus.OK);
                                        break;
                                    }
                                    case 0x1C:
                                    case 0x1D:
                                    case 0x1E:
                                    case 0x1F: {
                                        // onCharacteristicWrite has already advanced currentIndex.
                                        // While frames remain, this acknowledgement triggers the
                                        // next write; after the last frame, a zero in buffer[2]
                                        // reports OK and any other value reports SEND_ERROR.
                                        if (controller.currentIndex >= controller.pendingFrames.size()) {
                                            if (buffer[2] != 0) {
                                                controller.notifyState(BleStatus.SEND_ERROR);
                                            } else {
                                                controller.notifyState(BleStatus.OK);
                                            }
                                        } else {
                                            controller.sendNextFrame();
                                        }
                                        break;
                                    }
                                }
                            }
                            // Reset after every end marker, valid or not, so the next byte waits
                            // for a new start marker.
                            controller.readPos = 0;
                        } else if (escapeNext && readPos > 0) {
                            // 0x7D 0x02 stands for 0x7E, 0x7D 0x01 for 0x7D
                            if (b0 == 2) {
                                // readPos is not advanced for the second byte; it overwrites the
                                // 0x7D already stored at readPos - 1. A following 01 leaves that
                                // 0x7D in place, and any other byte replaces it unchanged.
                                buffer[readPos - 1] = 126;
                            } else if (b0 != 1) {
                                buffer[readPos - 1] = b0;
                            }
                            escapeNext = false;
                        } else {
                            // One slot is kept free for the end marker; a frame that would
                            // overflow is dropped with no status reported.
                            if (readPos >= buffer.length - 1) {
                                // Frame does not fit into the read buffer: drop it
                                controller.readPos = 0;
                                escapeNext = false;
                                continue;
                            }
                            controller.readPos = readPos + 1;
                            buffer[readPos] = b0;
                            if (data[i] == 125) {
                                // The 0x7D is stored as a placeholder that the next byte resolves.
                                escapeNext = true;
                            }
                        }
                    }
                }
                this.escapeNext = escapeNext;
            }
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        DeviceController controller = this.controller;
        if (controller != null && this.gatt != null && this.characteristic != null) {
            // A failed write reports SEND_ERROR without advancing currentIndex.
            if (status != 0) {
                controller.notifyState(BleStatus.SEND_ERROR);
                return;
            }
            characteristic.getValue();
            ArrayList pending = controller.pendingFrames;
            GattClient client = controller.gattClient;
            // Each write callback is taken to belong to pendingFrames at currentIndex. After a
            // command frame, the index advances, SEND_OK is reported, and the characteristic is
            // read to fetch the reply; the reply's 0x1C to 0x1F handling then sends the next frame
            // or finishes.
            if (((EscapedFrame) pending.get(controller.currentIndex)).command != 0) {
                controller.currentIndex++;
                controller.notifyState(BleStatus.SEND_OK);
                boolean read = false;
                // Holds the same monitor on this GattClient that refreshGatt and the requestMtu
                // block use.
                synchronized (client) {
                    BluetoothGatt g = client.gatt;
                    if (g != null) {
                        BluetoothGattCharacteristic c = client.characteristic;
                        if (c != null) {
                            read = g.readCharacteristic(c);
                        }
                    }
                }
                if (!read) {
                    controller.notifyState(BleStatus.SEND_ERROR);
                }
            } else if (++controller.currentIndex >= pending.size()) {
                boolean read = false;
                synchronized (client) {
                    BluetoothGatt g = client.gatt;
                    if (g != null) {
                        BluetoothGattCharacteristic c = client.characteristic;
                        if (c != null) {
                            read = g.readCharacteristic(c);
                        }
                    }
                }
                if (!read) {
                    controller.notifyState(BleStatus.SEND_ERROR);
                }
            } else {
                controller.sendNextFrame();
            }
        }
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        Objects.toString(Thread.currentThread());
        DeviceController controller = this.controller;
        androidx.mediarouter.app.d_2 handler = this.handler;
        // A nonzero status counts as a failure whatever newState is. The gatt is closed and the
        // fields are cleared, so the other callbacks ignore anything that arrives later.
        if (status != 0) {
            refreshGatt(gatt);
            gatt.close();
            if (this.gatt != null) {
                this.gatt = null;
                this.characteristic = null;
                this.device = null;
            }
            if (this.autoReconnect) {
                // retryCount is incremented before the check, so failures 1 to 20 reconnect and
                // the 21st reports CONNECT_ERROR.
                if (++this.retryCount > 20) {
                    controller.reportConnectError();
                    return;
                }
                // For each attempt, message 2 is cleared and rescheduled scanTimeout milliseconds
                // later.
                handler.removeMessages(2);
                handler.sendEmptyMessageDelayed(2, this.scanTimeout);
                this.device.connectGatt(this.activity, false, this);
            }
        } else if (newState == 2) {
            this.autoReconnect = false;
            if (this.device != null) {
                handler.removeMessages(2);
                gatt.discoverServices();
            }
        } else if (newState == 0) {
            refreshGatt(gatt);
            gatt.close();
            if (this.gatt != null) {
                this.gatt = null;
                this.characteristic = null;
                this.device = null;
            }
            if (this.autoReconnect) {
                handler.removeMessages(2);
                controller.reportConnectError();
            } else {
                controller.reportConnectError();
            }
        } else if (newState != 1 && newState != 3 && this.device != null) {
            controller.reportConnectError();
        }
    }

    @Override
    public final void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor d, int status) {
        Objects.toString(Thread.currentThread());
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor d, int status) {
        Objects.toString(Thread.currentThread());
    }

    @Override
    public final void onLeScan(BluetoothDevice dev, int rssi, byte[] data) {
        // getName can return null, in which case equals is false and the device is skipped.
        if (!this.scanFound && !this.deviceName.isEmpty() && this.deviceName.equals(dev.getName())) {
            this.scanFound = true;
            androidx.mediarouter.app.d_2 handler = this.handler;
            handler.removeMessages(1);
            this.device = dev;
            BluetoothAdapter.LeScanCallback stopCb = new StopScanCallback();
            this.adapter.stopLeScan(stopCb);
            this.retryCount = 0;
            // connectGatt is called with autoConnect false, for a direct connection attempt.
            handler.sendEmptyMessageDelayed(2, this.scanTimeout);
            this.device.connectGatt(this.activity, false, this);
        }
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        DeviceController controller = this.controller;
        if (controller != null && this.gatt != null && this.characteristic != null) {
            // The payload becomes the MTU minus 5: a granted 512 gives 507, and the default 23
            // gives 18. The controller's copy is updated too, so frames built afterwards match the
            // client's limit.
            if (status == 0 && mtu > 5) {
                this.payloadSize = mtu - 5;
                controller.payloadSize = this.payloadSize;
                controller.notifyState(BleStatus.CONNECT_OK);
            } else {
                controller.reportConnectError();
            }
        }
    }

    @Override
    public final void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        Objects.toString(Thread.currentThread());
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        Objects.toString(Thread.currentThread());
        // device is cleared when a connection fails or disconnects, so a discovery result arriving
        // after that reports an error.
        if (this.device == null) {
            this.controller.reportConnectError();
        } else if (status != 0) {
            this.controller.reportConnectError();
        } else {
            // Reset so that a characteristic from an earlier connection is never reused.
            this.characteristic = null;
            // Only the first service with the matching UUID is searched
            for (BluetoothGattService service : gatt.getServices()) {
                if (service.getUuid().equals(this.serviceUuid)) {
                    Iterator iter = service.getCharacteristics().iterator();
                    while (true) {
                        if (!iter.hasNext()) {
                            break;
                        }
                        BluetoothGattCharacteristic ch = (BluetoothGattCharacteristic) iter.next();
                        if (ch.getUuid().equals(this.characteristicUuid)) {
                            this.characteristic = ch;
                            break;
                        }
                    }
                    break;
                }
            }
            // gatt is stored only here, which keeps the read, write and MTU callbacks inactive
            // until a matching characteristic exists.
            if (this.characteristic != null) {
                this.gatt = gatt;
                synchronized (this) {
                    BluetoothGatt g = this.gatt;
                    if (g != null) {
                        // The granted size arrives in onMtuChanged, which finishes the connection
                        // with CONNECT_OK.
                        g.requestMtu(512);
                    }
                }
            } else {
                this.controller.reportConnectError();
            }
        }
    }

    public GattClient(GpsUpdateActivity act, DeviceController ctrl) {
        this.activity = act;
        this.controller = ctrl;
        // onServicesDiscovered looks for exactly these two fixed UUIDs.
        this.serviceUuid = UUID.fromString("0000ae00-0000-1000-8000-00805f9b34fb");
        this.characteristicUuid = UUID.fromString("0000ae10-0000-1000-8000-00805f9b34fb");
        this.adapter = ((BluetoothManager) act.getSystemService("bluetooth")).getAdapter();
        // Looper.myLooper() is the calling thread's looper, or null if that thread has none.
        this.handler = new androidx.mediarouter.app.d_2(this, Looper.myLooper(), 25);
    }
}

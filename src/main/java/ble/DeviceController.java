/*
 * Holds the settings rows read from the device and turns outgoing data into a queue of
 * EscapedFrame packets, which are written one at a time through GattClient. buildConfigFrames and
 * sendRequest clear the queue, fill it through enqueueFrames, reset currentIndex and lastProgress,
 * and then call sendNextFrame. After that, GattClient's write and read callbacks advance
 * currentIndex and call sendNextFrame again until the queue runs out. readBuffer, readPos and
 * entries are shared with GattClient, which fills them while it parses replies. Status changes
 * reach the activity only through notifyState, which drops them while activity is null.
 */
package ble;

import android.bluetooth.BluetoothGattCharacteristic;

import com.garsavex.navishare.ui.GpsUpdateActivity;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import camera.CameraDeviceHolder;
import app.dispatch2.StateNotifier;
import async.MainThreadPoster;

public final class DeviceController {
    public static DeviceController instance;

    public GattClient gattClient;
    public GpsUpdateActivity activity;
    /**
     * Size that each new EscapedFrame gives its buffer; GattClient.onMtuChanged sets it to the MTU
     * minus 5.
     */
    public int payloadSize;
    /**
     * Reassembly buffer that GattClient.onCharacteristicRead fills; readPos is the next free slot,
     * and 0 means it is waiting for a 0x7E start marker.
     */
    public byte[] readBuffer;
    public int readPos;
    /**
     * FrameParam rows that a 0x0D reply replaces in full; buildConfigFrames serializes them back
     * to the device.
     */
    public ArrayList entries;
    public String name193;
    public int param192;
    public int param194;
    public int param195;
    public int param196;
    public int param197;
    public int param198;
    /**
     * Outgoing queue; currentIndex is the frame to write next, and onCharacteristicWrite advances
     * it after each successful write.
     */
    public ArrayList pendingFrames;
    public int currentIndex;
    public long lastProgress;

    public final void reportConnectError() {
        notifyState(BleStatus.CONNECT_ERROR);
    }

    public final void enqueueFrames(byte[] data, byte cmd) {
        EscapedFrame frame = new EscapedFrame(this, cmd);
        int i = 0;
        // With null data the loop is skipped, so exactly one header-only frame is queued.
        while (data != null && i < data.length) {
            if (frame == null) {
                frame = new EscapedFrame(this, cmd);
            }
            boolean done = frame.feed(data[i]);
            if (done) {
                // Frame is full: close it and retry this byte in a new frame
                frame.finish();
                pendingFrames.add(frame);
                frame = null;
                continue;
            }
            i++;
        }
        // Closes the last, partly filled frame; for null data with command 0x0E the frame is 7E 0E
        // 0E 7E.
        if (frame != null) {
            frame.finish();
            pendingFrames.add(frame);
        }
    }

    public final void buildConfigFrames() {
        pendingFrames.clear();
        // Worked example: one row with type 0xA9, prefix 5, value 1, param1 30 and param2 120
        // serializes to 01 A9 05 01 1E 78. Each row takes at most 5 bytes, so past 204 rows
        // ByteBuffer.put throws BufferOverflowException.
        ByteBuffer buf = ByteBuffer.allocate(1024);
        ArrayList prefs = this.entries;
        // The row count is masked to one byte, so 256 rows would be sent as 0.
        buf.put((byte) (prefs.size() & 0xFF));
        for (int i = 0; i < prefs.size(); i++) {
            buf.put((byte) (((FrameParam) prefs.get(i)).type & 0xFF));
            // The prefix byte is written only when it is positive, so a row whose prefix is 0
            // serializes without it.
            if (((FrameParam) prefs.get(i)).prefix > 0) {
                buf.put((byte) (((FrameParam) prefs.get(i)).prefix & 0xFF));
            }
            buf.put((byte) (((FrameParam) prefs.get(i)).value & 0xFF));
            // 168 and 169 are 0xA8 and 0xA9, the same types for which GattClient reads param1 and
            // param2.
            if (((FrameParam) prefs.get(i)).type == 168 || ((FrameParam) prefs.get(i)).type == 169) {
                buf.put((byte) (((FrameParam) prefs.get(i)).param1 & 0xFF));
                buf.put((byte) (((FrameParam) prefs.get(i)).param2 & 0xFF));
            }
        }
        // Copies only the bytes written so far, not the whole 1024-byte buffer.
        byte[] data = new byte[buf.position()];
        buf.flip();
        buf.get(data);
        // -2 becomes command byte 0xFE.
        enqueueFrames(data, (byte) -2);
        this.currentIndex = 0;
        // Setting lastProgress to -1 makes the first sendNextFrame call always post progress.
        this.lastProgress = -1;
        sendNextFrame();
    }

    public final synchronized void sendNextFrame() {
        // Called again after the last frame has been acknowledged, so running past the end means
        // the whole queue went out.
        if (currentIndex >= this.pendingFrames.size()) {
            notifyState(BleStatus.OK);
            return;
        }
        // Progress is in hundredths of a percent, and it is posted only when it changes: sending
        // frame 1 of 4 gives 2500.
        long progress = (this.currentIndex * 10000L) / this.pendingFrames.size();
        if (this.lastProgress != progress) {
            this.lastProgress = progress;
            if (this.activity != null) {
                MainThreadPoster.post(null, new CameraDeviceHolder(this, 24));
            }
        }
        GattClient client = gattClient;
        // The whole payloadSize-byte buffer is written, so the bytes after the end marker stay
        // zero.
        byte[] frame = ((EscapedFrame) pendingFrames.get(this.currentIndex)).buffer;
        BluetoothGattCharacteristic ch;
        boolean sent;
        // Writes only when a gatt and a characteristic are known and the frame fits the client's
        // current payloadSize. Otherwise, or when writeCharacteristic returns false, SEND_ERROR is
        // reported, and the result comes back in GattClient.onCharacteristicWrite.
        if (client.gatt != null && (ch = client.characteristic) != null && frame.length <= client.payloadSize) {
            ch.setValue(frame);
            sent = client.gatt.writeCharacteristic(client.characteristic);
        } else {
            sent = false;
        }
        if (!sent) {
            notifyState(BleStatus.SEND_ERROR);
        }
    }

    public final void notifyState(BleStatus status) {
        if (activity == null) return;
        MainThreadPoster.post(status, new StateNotifier(this, 23));
    }

    public final int getTypeAt(int index) {
        // Each getter returns 0 for an index outside the list, which looks the same as a real zero
        // value.
        if (index < 0 || index >= this.entries.size()) return 0;
        return ((FrameParam) this.entries.get(index)).type;
    }

    public final int getValueAt(int index) {
        if (index < 0 || index >= this.entries.size()) return 0;
        return ((FrameParam) this.entries.get(index)).value;
    }

    public final int getParam1At(int index) {
        if (index < 0 || index >= this.entries.size()) return 0;
        return ((FrameParam) this.entries.get(index)).param1;
    }

    public final int getParam2At(int index) {
        if (index < 0 || index >= this.entries.size()) return 0;
        return ((FrameParam) this.entries.get(index)).param2;
    }

    public final int getPrefixAt(int index) {
        if (index < 0 || index >= this.entries.size()) return 0;
        return ((FrameParam) this.entries.get(index)).prefix;
    }

    public final void setValueAt(int index, int value) {
        if (index < 0 || index >= entries.size()) return;
        ((FrameParam) this.entries.get(index)).value = value;
        // Every single change rebuilds the whole row list and resends it to the device; an
        // out-of-range index changes and sends nothing.
        buildConfigFrames();
    }

    /**
     * The settings screen's names for the 0x0D entries: the list, and per row its type, value and
     * the auto speed an 0xA9 row carries in its prefix byte.
     */
    public final ArrayList getSettingItems() {
        // Returns the live list itself, so edits to it go out on the next buildConfigFrames.
        return this.entries;
    }

    public final int getItemType(int index) {
        return getTypeAt(index);
    }

    public final int getItemValue(int index) {
        return getValueAt(index);
    }

    public final int getAutoValue(int index) {
        return getPrefixAt(index);
    }

    public final void setItemValue(int index, int value) {
        setValueAt(index, value);
    }

    /**
     * Queues one request frame with no body and sends it; the reply is read after the write.
     */
    public final void sendRequest(byte cmd) {
        pendingFrames.clear();
        // With null data this queues the single frame 7E, cmd, escaped checksum, 7E, where the
        // checksum equals cmd.
        enqueueFrames(null, cmd);
        this.currentIndex = 0;
        this.lastProgress = -1;
        sendNextFrame();
    }

    /**
     * The edog list's click names for a row: its setting code, its value, the auto byte of an
     * 0xA9 row, and the speed range of an 0xA8/0xA9 row (param1 the lowest, param2 the highest).
     */
    public final int getPosition(int index) {
        return getTypeAt(index);
    }

    public final int getData(int index) {
        return getValueAt(index);
    }

    public final int barCode(int index) {
        return getPrefixAt(index);
    }

    public final int base(int index) {
        return getParam1At(index);
    }

    public final int vary(int index) {
        return getParam2At(index);
    }
}

/*
 * Builds one outgoing packet of at most payloadSize bytes. A frame with a nonzero command is laid
 * out as 0x7E, the command, the body, the XOR of the command and body, and a closing 0x7E. In the
 * body and the checksum, 0x7E is escaped as 7D 02 and 0x7D as 7D 01. A frame with command 0 holds
 * raw bytes only. feed appends one byte or reports that it no longer fits, and finish must be
 * called once, after the last feed.
 */
package ble;

public final class EscapedFrame {
    public final byte[] buffer;
    public final DeviceController owner;
    public final byte command;
    public int position;
    public byte checksum;

    public EscapedFrame(DeviceController ctrl, byte cmd) {
        this.owner = ctrl;
        this.command = cmd;

        this.buffer = new byte[ctrl.payloadSize];
        this.position = 0;
        this.checksum = 0;
        if (cmd != 0) {
            this.position = 1;
            this.buffer[0] = 126;
            this.position = 1 + 1;
            this.buffer[1] = cmd;
            this.checksum = cmd;
        }
    }

    // Returns true when the byte no longer fits into this frame
    public final boolean feed(byte b) {
        byte command = this.command;
        byte[] buf = this.buffer;
        if (command == 0) {
            if (this.position + 1 > buf.length) {
                return true;
            }
        } else {
            // Reserves room for the escaped byte, a checksum that may itself need escaping, and
            // the end marker. With payloadSize 20, the header fills slots 0 and 1 and plain body
            // bytes fill slots 2 to 17; the checksum lands at 18 and the end marker at 19, so 16
            // body bytes fit.
            if ((this.checksum == 126 || this.checksum == 125) && this.position + 3 > buf.length) {
                return true;
            }
            int extra = (b == 126 || b == 125) ? 1 : 0;
            if (this.position + 3 + extra > this.owner.payloadSize) {
                return true;
            }
            byte xor = (byte) (this.checksum ^ b);
            if (xor == 126 || xor == 125) {
                if (this.position + 4 + extra > this.owner.payloadSize) {
                    return true;
                }
            }
        }
        if (command == 0) {
            buf[this.position++] = b;
        } else {
            // The checksum covers the unescaped bytes, matching the XOR check in
            // GattClient.onCharacteristicRead.
            this.checksum ^= b;
            writeEscaped(b);
        }
        return false;
    }

    public final void writeEscaped(byte b) {
        byte[] buf = this.buffer;
        if (b == 126) {
            int p = this.position;
            this.position = p + 1;
            buf[p] = 125;
            this.position = p + 2;
            buf[p + 1] = 2;
        } else if (b == 125) {
            int p = this.position;
            this.position = p + 1;
            buf[p] = 125;
            this.position = p + 2;
            buf[p + 1] = 1;
        } else {
            buf[this.position++] = b;
        }
    }

    public final void finish() {
        if (this.command != 0) {
            writeEscaped(this.checksum);
            byte[] buf = this.buffer;
            int p = this.position;
            this.position = p + 1;
            buf[p] = 126;
        }
    }
}

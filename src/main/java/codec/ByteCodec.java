package codec;

/**
 * Big-endian reads of the BLE unit's reply fields.
 */
public final class ByteCodec {
    /**
     * The 4 bytes at pos, most significant first.
     */
    public static int readInt(int pos, byte[] buffer) {
        return ((buffer[pos] & 0xFF) << 24) | ((buffer[pos + 1] & 0xFF) << 16)
                | ((buffer[pos + 2] & 0xFF) << 8) | (buffer[pos + 3] & 0xFF);
    }
}

package bytes;

/**
 * Reads the little-endian ints the native player writes into its media-info block.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static int readInt(byte[] data) {
        return readIntAt(0, data);
    }

    public static int readIntAt(int offset, byte[] data) {
        return (data[offset] & 0xff) | (data[offset + 1] & 0xff) << 8 | (data[offset + 2] & 0xff) << 16 | (data[offset + 3] & 0xff) << 24;
    }
}

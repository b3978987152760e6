package util;

import java.util.Arrays;

/**
 * Byte-array helpers of the key classes: a copy that shares nothing with its source (null stays
 * null) and a content hash.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }

    public static int hash(byte[] data) {
        return Arrays.hashCode(data);
    }
}

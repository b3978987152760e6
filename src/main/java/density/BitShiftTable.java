package density;

/**
 * Bit offset of the height fields in a packed size, indexed by the 2-bit tag of the packing
 * (0: width 16 bits, 1: 18, 2: 15, 3: 13); the offset is the width bits plus the 2 tag bits.
 */
public final class BitShiftTable {
    public static final int[] shifts = {18, 20, 17, 15};

    private BitShiftTable() {
    }
}

package app.output;

/** Writes keyed values: int pairs, or three strings at an offset. */
public interface PairWriter {
    void writePair(int key, int value);

    void writeStrings(int offset, String first, String second, String third);
}

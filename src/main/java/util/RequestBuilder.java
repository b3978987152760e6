package util;

/**
 * Spreads values evenly around a full turn: the offset of item index out of count, starting at
 * start, so four faces from 225 get 225, 315, 45 and 135 degrees.
 */
public final class RequestBuilder {
    private RequestBuilder() {
    }

    public static float computeOffset(int index, int full, int count, int start) {
        return (start + (float) index * full / count) % full;
    }
}

package camera;

import android.util.SparseArray;

/**
 * Live stream names of the HiSilicon dashcam by camera index: learnt ones in streamUrls, else the
 * channel the device reports, else the first default (the main stream).
 */
public final class StreamPresets {
    public static final SparseArray<String> streamUrls = new SparseArray<>();
    public static final String[] defaults = {"12", "11"};

    private StreamPresets() {
    }
}

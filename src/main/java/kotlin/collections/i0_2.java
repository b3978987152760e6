package kotlin.collections;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Small helpers the app's code reaches under this name: c reports a caught error to the log, l
 * deletes a file if it is there, s lists its arguments.
 */
public final class i0_2 {
    private i0_2() {
    }

    public static void c(Throwable error) {
        Log.w("i0_2", error);
    }

    public static boolean l(String path) {
        File file = new File(path);
        return file.exists() && file.delete();
    }

    public static List<Object> s(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}

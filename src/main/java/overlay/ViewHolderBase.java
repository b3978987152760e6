package overlay;

import android.util.Log;

/**
 * A view shown over a screen; it describes itself in warnings.
 */
public abstract class ViewHolderBase {
    public static void warn(String message) {
        Log.w("Overlay", message);
    }

    public String describe() {
        return getClass().getSimpleName();
    }
}

package dialog;

/**
 * The dashcam screens' names for the app's one waiting dialog (exit.ExitHelper): shown over the
 * activity in front while a camera step runs, dismissed when it ends or the screen goes; plus the
 * tracker signal bars.
 */
public final class ExitHelper {
    private ExitHelper() {
    }

    public static void showLoading(String text) {
        exit.ExitHelper.showLoading(text);
    }

    public static void show(String text) {
        exit.ExitHelper.showLoading(text);
    }

    public static void dismissLoading() {
        exit.ExitHelper.dismissLoading();
    }

    /**
     * Called when the screen that asked for the dialog leaves.
     */
    public static void cleanup() {
        exit.ExitHelper.dismissLoading();
    }

    /**
     * Signal strength in bars (0 to 4) for a tracker's reported RSSI in dBm.
     */
    public static int signalLevel(int rssi) {
        if (rssi >= -70) {
            return 4;
        }
        if (rssi >= -85) {
            return 3;
        }
        if (rssi >= -100) {
            return 2;
        }
        if (rssi >= -110) {
            return 1;
        }
        return 0;
    }

    /**
     * The signal level of a tracker's rssi text as setImageLevel takes it: empty or unreadable
     * text gives 0; a negative value is a dBm reading (mapped to 0 to 4 bars); any other value is
     * the level the tracker reported.
     */
    public static int signalLevel(String rssi) {
        int value;
        try {
            value = Integer.parseInt(rssi == null ? "" : rssi.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
        return value < 0 ? signalLevel(value) : value;
    }
}

package helpers;

/**
 * Signal bars of a GPS tracker.
 */
public final class ExitHelper {
    /**
     * Bars, 0 to 5, for the tracker's reported signal (CSQ, 0 to 31); 0 when it is not a number.
     */
    public static int parseSignal(String signal) {
        int value;
        try {
            value = Integer.parseInt(signal.trim());
        } catch (Exception e) {
            return 0;
        }
        if (value <= 0 || value == 99) {
            return 0;
        }
        return Math.min(5, (value + 5) / 6);
    }
}

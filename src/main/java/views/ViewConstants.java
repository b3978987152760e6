package views;

/** Shared view defaults. */
public final class ViewConstants {
    /** The "not set" value of view settings. */
    public static final int DEFAULT_VALUE = 0;

    private ViewConstants() {
    }
}
